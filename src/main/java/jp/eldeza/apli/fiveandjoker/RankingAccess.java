/*
 * Client for a ranking server. sendGameData posts a score and getRanking fetches the ranking, and
 * each builds a form-style key=value body for send. send POSTs the body and returns the whole
 * UTF-8 reply as one string. The server address comes from a system property, with a built-in
 * default.
 */
package jp.eldeza.apli.fiveandjoker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

public class RankingAccess
{
	public static String sendGameData(String pskey, String name, int score, int turn, String vername ) throws Exception
	{
		StringBuffer param = new StringBuffer();
		param.append( "apliKey=" );
		param.append( pskey );
		param.append( "&doing=SET&name=" );
		// Only name is URL-encoded. pskey and vername go in as they are, so they must not contain
		// & or =.
		param.append( name == null ? "" : URLEncoder.encode( name, "UTF-8" ) );
		param.append( "&score=" );
		param.append( score );
		param.append( "&count=" );
		param.append( turn );
		param.append( "&vername=" );
		param.append( vername );
		return send( param.toString() );
	}

	public static ArrayList<String> getRanking( String pskey ) throws Exception
	{
		ArrayList<String> list = new ArrayList<String>();
		// The first entry is the back item, so ranks start at list index 1.
		list.add( "\n\n　戻　る　\n\n" );
		StringBuffer param = new StringBuffer();
		{
			param.append( "apliKey=" );
			param.append( pskey );
			param.append( "&doing=GET" );
		}
		String res = send( param.toString() );
		// An empty reply gives null rather than a list holding only the back item.
		if ( "".equals( res ) )
			return null;

		//名前:枚数:プレイ回数;名前:枚数:プレイ回数;・・・
		String[] ranks = res.split( ";" );
		for ( int i=0; i<ranks.length; i++ )
		{
			// Each record needs at least three colon-separated fields; e.g. "A:5:3" at i=0 becomes
			// rank 1 with name A, count 5 and 3 plays.
			String[] column = ranks[i].split( ":" );
			list.add( (i+1)+"位　"+column[0]+"　"+column[1]+"枚　"+column[2]+"ゲームプレイ" );
		}
		return list;
	}

	private static String send( String param ) throws Exception
	{
		String ret = "";
		String SERVER_URL = System.getProperty( "fiveandjoker.ranking.url", "http://scores.example/api" );
		HttpURLConnection con = null;
		try
		{
			URL url = new URL( SERVER_URL );
			con = ( HttpURLConnection ) url.openConnection();
			con.setDoOutput( true );
			con.setRequestMethod( "POST" );
			con.setConnectTimeout( 3000 );
			con.setReadTimeout(60000);
			con.setRequestProperty("User-Agent", "Sample Game Client");
			//コネクション
			con.connect();
			PrintWriter pr = new PrintWriter( con.getOutputStream() );
			pr.print( param );
			pr.close();
			BufferedReader reader = new BufferedReader( new InputStreamReader(con.getInputStream(), "UTF-8") );
			String line;
			while ( ( line = reader.readLine() ) != null )
				ret += line;
			reader.close();
			con.disconnect(); //明示的に切断
		}
		catch ( Exception ex )
		{
			if ( con != null )
			{
				try
				{
					con.disconnect();
				}
				catch ( Exception i )
				{
					//切断失敗は無視
				}
			}
			// Any failure, including a 3 s connect or 60 s read timeout, is rethrown as a bare
			// Exception with no cause.
			throw new Exception();
		}
		return ret;
	}
}
