/*
 * Runs the drawing thread and game logic for a six-round card game in which the player holds
 * hearts 1–5 plus a joker and a computer opponent holds spades 1–5 plus a joker. run repeatedly
 * locks the surface canvas and calls mainProc, which dispatches on scrn to one screen method.
 * onTouchEvent sends touches to those same methods with a null canvas, and both paths hold the
 * holder lock so that state changes and drawing never interleave. Scores, play count, game
 * progress and chosen initials persist in SharedPreferences, and init penalizes a game left
 * unfinished. Menu handlers open web pages, the initials and ranking-submission screen, or a
 * ranking list fetched through RankingAccess.
 */
package jp.eldeza.apli.fiveandjoker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

//**************************************************
//* スレッド
//**************************************************
public class MainThread extends Thread {

	/**
	 * Values for scrn. mainProc and onTouchEvent act only on SCRN_GAME_001, SCRN_GAME_002,
	 * SCRN_SET_RANKING_NAME and SCRN_SEND_RANKING, so any other value gives a black screen that
	 * ignores touches.
	 */
	private static final int SCRN_GAME_001=1;//最初の画面
	private static final int SCRN_GAME_002=2;//ゲーム画面
	private static final int SCRN_GAME_003=3;
	private static final int SCRN_GAME_004=4;
	private static final int SCRN_GAME_005=5;
	private static final int SCRN_GAME_006=6;
	private static final int SCRN_GAME_007=7;
	private static final int SCRN_GAME_008=8;
	private static final int SCRN_GAME_009=9;
	private static final int SCRN_GAME_010=10;
	private static final int SCRN_GAME_011=11;
	private static final int SCRN_GAME_012=12;
	private static final int SCRN_GAME_013=13;
	private static final int SCRN_GAME_014=14;
	private static final int SCRN_GAME_015=15;
	private static final int SCRN_GAME_016=16;
	private static final int SCRN_GAME_017=17;
	private static final int SCRN_GAME_018=18;
	private static final int SCRN_GAME_019=19;
	private static final int SCRN_GAME_020=20;
	private static final int SCRN_DSP_RANKING=100;//ランキング表示
	private static final int SCRN_SET_RANKING_NAME=101;//ランキングネーム入力
	private static final int SCRN_SEND_RANKING=102;//ランキング送信
	
	/**
	 * Indexes into the int[4] button rectangles that each screen method builds, laid out as {x, y,
	 * width, height}; drawBtnRect and touchBtnRect read them.
	 */
	private static final int BTN_X=0;
	private static final int BTN_Y=1;
	private static final int BTN_W=2;
	private static final int BTN_W_HOSEI=2;
	private static final int BTN_H=3;

	/**
	 * Row 0 supplies the first two initials (num1, num2) and row 1 the third (num3). The rows have
	 * 26 and 24 entries, and the up/down buttons wrap at those lengths.
	 */
	private static final String[][] KIGOU={{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"},
											{" ","1","2","3","4","5","6","7","8","9","0","+","-","*","/","=","_","!","?","#","%","$","&","@"}};//名前に使用する文字のリスト
	
	/**
	 * Typed as MainActivity so the menu and ranking code can call setContentView, findViewById and
	 * dspMainLayout on it.
	 */
	private MainActivity context=null;//コンテキスト
	private SurfaceHolder holder=null;//サーフェイスホルダ
	private int SCREEN_WIDTH=0;//端末の幅
	private int SCREEN_HEIGHT=0;//端末の高さ
	private int CENTER_X=0;//コンソールの中心
	private int CENTER_Y=0;
	/**
	 * volatile so the run loop sees a value written by setThreadLoop from another thread.
	 */
	private volatile boolean loopFlg=true;//スレッドループフラグ
	private Handler handler=null;//ハンドラ：トースト表示用
	private String tstMsg=null;//表示メッセージ
	
	private SharedPreferences preferences=null;//外部データの保存　保存
	private SharedPreferences.Editor editor=null;
	//ゲーム関連
	private int scrn=SCRN_GAME_001;//次に表示する画面のステータス

	/**
	 * Card objects are created once in the constructor and reused for every game; readyCard resets
	 * their face-up or face-down status and wraps them in fresh Places.
	 */
	private ArrayList<Card> Cards1=null;
	private ArrayList<Card> Cards2=null;
	//パーツとなる画像
	private Bitmap card_s1=null;
	private Bitmap card_s2=null;
	private Bitmap card_s3=null;
	private Bitmap card_s4=null;
	private Bitmap card_s5=null;
	private Bitmap card_h1=null;
	private Bitmap card_h2=null;
	private Bitmap card_h3=null;
	private Bitmap card_h4=null;
	private Bitmap card_h5=null;
	private Bitmap card_j=null;
	private Bitmap card_u=null;
	private Bitmap board=null;
    private Bitmap pt_1=null;
    private Bitmap pt_2=null;
    private Bitmap pt_3=null;
    private Bitmap pt_4=null;
    private Bitmap pt_5=null;
    private Bitmap pt_6=null;
    private Bitmap pt_7=null;
    private Bitmap pt_8=null;
    private Bitmap pt_9=null;
    private Bitmap pt_o=null;
    private Bitmap pt_x=null;
    private Bitmap pt_l=null;
    private Bitmap[] pts=null;
    private Bitmap win=null;
    private Bitmap lose=null;
    private Bitmap draw=null;
    private Bitmap youwin=null;
    private Bitmap youlose=null;
    private Bitmap drawgame=null;
    /**
     * Places1 is the player's hand row and Places2 the opponent's. Cards are removed as they are
     * played, and changeCard rebuilds both lists with compacted indices.
     */
    private ArrayList<Place> Places1=null;
    private ArrayList<Place> Places2=null;
    private Bitmap card_sel=null;
    /**
     * Center slots that show the two cards of the current round; vsCard replaces them, with null
     * cards when nothing is in play.
     */
    private Place Place1=null;
    private Place Place2=null;

	/**
	 * nowscore is the running total that each game result adds to or subtracts from, clamped at 0.
	 * highscore is the largest nowscore reached, and it is the score the ranking submission sends.
	 */
	private int nowscore=0;
	private int highscore=0;
	/**
	 * -1 means no game is in progress; during a game it counts finished rounds and reaches 6 after
	 * the last one. It is saved after each change so that init can detect a game abandoned midway.
	 */
	private int gameCnt=-1;
	private int playCnt=0;
	/**
	 * sel is the index in Places1 of the player's highlighted card, -1 when there is none; sel_cpu
	 * is the index in Places2 that the opponent returns for the round.
	 */
	private int sel=-1;
	private int sel_cpu=-1;

	/**
	 * Row 0 is the player and row 1 the opponent. Columns 0–5 hold per-round marks and column 6
	 * holds the game total, and each value also serves as the index into pts that picks the
	 * scoreboard image.
	 */
	private int[][] gamescore={{0,0,0,0,0,0,0},{0,0,0,0,0,0,0}};
	/**
	 * Opponent speech appended after the 相手 label. It is set from the chosen Player's lines at the
	 * start and end of a game and cleared by the next touch on the game screen.
	 */
	private String serifu="";
	private Player player=null;
	/**
	 * One opponent is picked at random from this array for each game; it supplies the card choice
	 * through getSel and the speech strings.
	 */
	private Player[] players={new Player1(),new Player2(),new Player3(),new Player4(),new Player5(),new Player6(),new Player7(),new Player8(),new Player9()};
	
	/**
	 * winswt holds the result of the last round: 0 none shown, 1 player won, 2 opponent won, 3
	 * draw. winallswt uses the same encoding for the whole game and is set after the sixth round.
	 */
	private int winswt=0;
	private int winallswt=0;
	private String namae=null;//名前
	/**
	 * Indexes into KIGOU for the three initials; init loads them and they are saved when the
	 * player registers.
	 */
	private int num1=0;//番号設定
    private int num2=0;
    private int num3=0;
    /**
     * Rank text returned by RankingAccess.sendGameData. It is non-null whenever scrn is
     * SCRN_SEND_RANKING, because setRankingName switches to that screen only in that case.
     */
    private String kurai=null;//順位
	//表示に使うもの
	private Paint pBLACK=null;
	private Paint pWHITE=null;
	private Paint pYELLOW=null;
	private Paint pWHITE2=null;
	private Paint pWHITE3=null;
	private Paint pWHITE4=null;
	private Paint pBLUE=null;
	private Paint pRED=null;
	
	//コンストラクター
	public MainThread(SurfaceHolder surfaceHolder, MainActivity _context, Handler _handler) {

		holder=surfaceHolder;
		context=_context;
		handler = _handler;
		// Screen size is read once here, so all layout and CENTER_X/CENTER_Y reflect the display
		// size at construction time.
		Display disp=((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();//画面サイズの取得
		SCREEN_WIDTH=disp.getWidth();
		SCREEN_HEIGHT=disp.getHeight();
		CENTER_X=SCREEN_WIDTH/2;
		CENTER_Y=SCREEN_HEIGHT/2;
		
		// Keys kept in this store: nowscore, highscore, gameCnt, playCnt, num1, num2 and num3.
		preferences=context.getSharedPreferences("fiveandjoker",MainActivity.MODE_PRIVATE);
		editor=preferences.edit();
		
		//各種ビットマップの取得
		Resources res=context.getResources();
		// Every bitmap is decoded once here; card_u is passed to all twelve Cards as their second
		// image.
		card_s1=BitmapFactory.decodeResource(res,R.drawable.s1);
		card_s2=BitmapFactory.decodeResource(res,R.drawable.s2);
		card_s3=BitmapFactory.decodeResource(res,R.drawable.s3);
		card_s4=BitmapFactory.decodeResource(res,R.drawable.s4);
		card_s5=BitmapFactory.decodeResource(res,R.drawable.s5);
		card_h1=BitmapFactory.decodeResource(res,R.drawable.h1);
		card_h2=BitmapFactory.decodeResource(res,R.drawable.h2);
		card_h3=BitmapFactory.decodeResource(res,R.drawable.h3);
		card_h4=BitmapFactory.decodeResource(res,R.drawable.h4);
		card_h5=BitmapFactory.decodeResource(res,R.drawable.h5);
		card_j=BitmapFactory.decodeResource(res,R.drawable.j);
		card_u=BitmapFactory.decodeResource(res,R.drawable.u);
        board=BitmapFactory.decodeResource(res,R.drawable.board);
        pt_1=BitmapFactory.decodeResource(res,R.drawable.pt_1);
        pt_2=BitmapFactory.decodeResource(res,R.drawable.pt_2);
        pt_3=BitmapFactory.decodeResource(res,R.drawable.pt_3);
        pt_4=BitmapFactory.decodeResource(res,R.drawable.pt_4);
        pt_5=BitmapFactory.decodeResource(res,R.drawable.pt_5);
        pt_6=BitmapFactory.decodeResource(res,R.drawable.pt_6);
        pt_7=BitmapFactory.decodeResource(res,R.drawable.pt_7);
        pt_8=BitmapFactory.decodeResource(res,R.drawable.pt_8);
        pt_9=BitmapFactory.decodeResource(res,R.drawable.pt_9);
        pt_o=BitmapFactory.decodeResource(res,R.drawable.pt_o);
        pt_x=BitmapFactory.decodeResource(res,R.drawable.pt_x);
        pt_l=BitmapFactory.decodeResource(res,R.drawable.pt_l);
        // Ordered so that a gamescore value is the index of its image: 0 gives pt_l, 1–9 the digit
        // images, 10 pt_x and 11 pt_o.
        pts=new Bitmap[]{pt_l,pt_1,pt_2,pt_3,pt_4,pt_5,pt_6,pt_7,pt_8,pt_9,pt_x,pt_o};
        win=BitmapFactory.decodeResource(res,R.drawable.win);
        lose=BitmapFactory.decodeResource(res,R.drawable.lose);
        draw=BitmapFactory.decodeResource(res,R.drawable.draw);
        youwin=BitmapFactory.decodeResource(res,R.drawable.youwin);
        youlose=BitmapFactory.decodeResource(res,R.drawable.youlose);
        drawgame=BitmapFactory.decodeResource(res,R.drawable.drawgame);
        
        Cards1=new ArrayList<Card>();
        Cards2=new ArrayList<Card>();
        // The two hands mirror each other. The joker has number 6, so it beats every numbered
        // card, and the two jokers tie.
        Cards1.add(new Card(card_h1,card_u,Card.HEART,1,0,Card.OMOTE));
        Cards2.add(new Card(card_s1,card_u,Card.SPADE,1,1,Card.URA));
        Cards1.add(new Card(card_h2,card_u,Card.HEART,2,2,Card.OMOTE));
        Cards2.add(new Card(card_s2,card_u,Card.SPADE,2,3,Card.URA));
        Cards1.add(new Card(card_h3,card_u,Card.HEART,3,4,Card.OMOTE));
        Cards2.add(new Card(card_s3,card_u,Card.SPADE,3,5,Card.URA));
        Cards1.add(new Card(card_h4,card_u,Card.HEART,4,6,Card.OMOTE));
        Cards2.add(new Card(card_s4,card_u,Card.SPADE,4,7,Card.URA));
        Cards1.add(new Card(card_h5,card_u,Card.HEART,5,8,Card.OMOTE));
        Cards2.add(new Card(card_s5,card_u,Card.SPADE,5,9,Card.URA));
        Cards1.add(new Card(card_j,card_u,Card.JOKER,6,10,Card.OMOTE));
        Cards2.add(new Card(card_j,card_u,Card.JOKER,6,11,Card.URA));
        
        // card_sel's width and height set the size and spacing of every card slot in the layout.
        card_sel=BitmapFactory.decodeResource(res,R.drawable.sel);
        
		// pWHITE's size of 40 sets most button widths and heights below; pWHITE3 (32) is the size
		// the centering arithmetic uses for labels.
		pBLACK=new Paint();
		pBLACK.setColor(Color.BLACK);
		
		pWHITE=new Paint();
		pWHITE.setColor(Color.WHITE);
		pWHITE.setTextSize(40f);
		
		pWHITE2=new Paint();
		pWHITE2.setColor(Color.WHITE);
		pWHITE2.setTextSize(24f);
		
		pWHITE3=new Paint();
		pWHITE3.setColor(Color.WHITE);
		pWHITE3.setTextSize(32f);
		
		pWHITE4=new Paint();
		pWHITE4.setColor(Color.WHITE);
		pWHITE4.setTextSize(48f);
		
		pYELLOW=new Paint();
		pYELLOW.setColor(Color.YELLOW);
		pYELLOW.setTextSize(40f);
		
		pBLUE=new Paint();
		pBLUE.setColor(Color.BLUE);
		
		pRED=new Paint();
		pRED.setColor(Color.RED);
		pRED.setTextSize(24f);

	}
	
	//**************************************************
	//*  スレッドの実行、ループメソッド
	//*  ループフラグが立っている間、キャンバスをロックして描画し、描画後にアンロックして反映します。
	//**************************************************
	public void run(){


		// init runs on this thread before the first frame, so preferences are loaded, and any
		// abandoned game is penalized, before anything is drawn.
		init();//初期化
		
		//描画処理ループ
		
		Canvas canvas = null;//キャンバス定義

		while(loopFlg){
			try{
				// lockCanvas can return null, for example while the surface is not ready; that
				// pass draws nothing and the loop tries again.
				canvas= holder.lockCanvas();//キャンバスのロック：キャンバスを描画し、ロックする
				if (canvas != null){
					//同期処理機能を実装
					synchronized (holder) {
						// Drawing while holding holder makes setThreadLoop and onTouchEvent wait
						// until the current frame is finished before they change state.
						mainProc(canvas);
					}
				}
			}catch (Exception e) {
				// An exception inside a frame is printed and the loop goes on; the finally block
				// still posts a locked canvas so the surface is not left locked.
				e.printStackTrace();
			}finally{
				if(canvas!= null){
					holder.unlockCanvasAndPost(canvas);

				}
			}
		}	
	}
	
	//**************************************************
	//*  スレッドストップメソッド
	//*  スレッドのストップを行うメソッド
	//*  スレッドをストップする以外の処理はこのメソッド内では処理しない。
	//**************************************************
	public void setThreadLoop(boolean _loopFlag){
		//スレッドストップ処理を同期処理で実装
		synchronized (holder) {
			// Passing false ends run after its current iteration.
			loopFlg=_loopFlag;
		}
	}

	//**************************************************
	//*  タッチパネルの処理
	//**************************************************
	public boolean onTouchEvent(MotionEvent event){
		// Touches reach the same screen methods with a null canvas, and scrn decides which one.
		// Screens not listed here ignore touches. A touch holds the drawing lock, so that no frame
		// is drawn from a half-changed screen.
		synchronized (holder) {
		switch(scrn){
			case SCRN_SET_RANKING_NAME:
				setRankingName(null,event);
				break;
			case SCRN_SEND_RANKING:
				sendRanking(null,event);
				break;
			case SCRN_GAME_001:
				scrnGame001(null,event);
				break;
			case SCRN_GAME_002:
				scrnGame002(null,event);
				break;
		}
		}

		// Every touch is reported as consumed, whether or not a screen acted on it.
		return true;
		
	}
	// **************************************************
	// *  mainProcメソッド(独自の描画処理メソッド)
	// *  キャンバスの描画処理メインメソッド
	// **************************************************
	private void mainProc(Canvas canvas){
		// Clears the whole screen to black each frame before the current screen draws over it.
		canvas.drawRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, pBLACK);
		switch(scrn){
		case SCRN_SET_RANKING_NAME:
			// Each screen method runs twice per frame: first with neither canvas nor event, which
			// runs its idle logic (scrnGame002 uses this to show the greeting), then with the
			// canvas to draw.
			setRankingName(null,null);
			setRankingName(canvas,null);
			break;
		case SCRN_SEND_RANKING:
			sendRanking(null,null);
			sendRanking(canvas,null);
			break;
		case SCRN_GAME_001:
			scrnGame001(null,null);
			scrnGame001(canvas,null);
			break;
		case SCRN_GAME_002:
			scrnGame002(null,null);
			scrnGame002(canvas,null);
			break;
		}
	}
	
	public void init(){
		// Defaults when a key is absent: scores 0, gameCnt -1 (no game running), playCnt 0 and
		// initials at index 0.
		nowscore=preferences.getInt("nowscore", 0);
		highscore=preferences.getInt("highscore", 0);
		gameCnt=preferences.getInt("gameCnt", -1);
		// A gameCnt of 0 or more at startup means the last game was not finished. Example: a saved
		// nowscore of 3 becomes 3−5 = −2, clamped to 0, and gameCnt is saved as −1 so the penalty
		// applies only once.
		if(gameCnt>=0){
			nowscore=nowscore-5;
			if(nowscore<0){
				nowscore=0;
			}
			showToastMessage("ゲームの途中終了は５点減点");
			gameCnt=-1;
			editor.putInt("nowscore", nowscore);
			editor.putInt("gameCnt", gameCnt);
			editor.commit();
		}
		playCnt=preferences.getInt("playCnt", 0);
		num1=preferences.getInt("num1", 0);
		num2=preferences.getInt("num2", 0);
		num3=preferences.getInt("num3", 0);
	}
	
	private void scrnGame001(Canvas canvas,MotionEvent event){
		int[] activeRect=new int[4];//ボタン表示用の長方形
		// The start button spans five pWHITE characters (5×40 = 200 px) and is centered
		// horizontally. Its top is the label baseline CENTER_Y+100 plus the font's negative top
		// metric, so the box covers the text.
		activeRect[BTN_W]=(int)(5*pWHITE.getTextSize());
		activeRect[BTN_X]=CENTER_X-(activeRect[BTN_W]/2);
		activeRect[BTN_Y]=(int)(CENTER_Y+100+pWHITE.getFontMetrics().top);
		activeRect[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
		
		if(canvas!=null){
			String str="";
			str="現在スコア："+nowscore+"点";
			// The centering assumes each character is one text-size wide, which holds for the
			// full-width characters drawn here.
			canvas.drawText(str, CENTER_X-(str.length()*pWHITE3.getTextSize()/2f), 50, pWHITE3);
			if(highscore!=0){
				str="ハイスコア："+highscore+"点";
				canvas.drawText(str, CENTER_X-(str.length()*pWHITE3.getTextSize()/2f), 90, pWHITE3);
			}
			canvas.drawText("Ｆｉｖｅ ＆ Ｊｏｋｅｒ",CENTER_X-(12*pWHITE.getTextSize()/2f)+20,CENTER_Y-100,pWHITE);
			drawBtnRect(canvas,activeRect,pBLUE);
			canvas.drawText("ゲーム開始",activeRect[BTN_X],CENTER_Y+100,pWHITE);
			
		}else{
			if(event!=null){
				// Starting a game deals the hands, counts the play, picks an opponent and saves
				// gameCnt=0, which marks the game as in progress for init.
				if(touchBtnRect(event,activeRect,MotionEvent.ACTION_DOWN)){
					readyCard();
					scrn=SCRN_GAME_002;
					playCnt=playCnt+1;
					gameCnt=0;
					editor.putInt("gameCnt", gameCnt);
					editor.putInt("playCnt", playCnt);
					editor.commit();
					player=players[rand(players.length)];
					winswt=0;
					winallswt=0;
					sel=-1;
				}
			}
		}
	}
	
	private void scrnGame002(Canvas canvas,MotionEvent event){
		int[] activeRect=new int[4];//ボタン表示用の長方形
		// The 決定/次へ button is three characters wide, centered, with its label baseline 100 px
		// below the bottom of the player's card row (CENTER_Y+80 plus the card height).
		activeRect[BTN_W]=(int)(3*pWHITE.getTextSize());
		activeRect[BTN_X]=CENTER_X-(activeRect[BTN_W]/2);
		activeRect[BTN_Y]=(int)(CENTER_Y+80+card_sel.getHeight()+100+pWHITE.getFontMetrics().top);
		activeRect[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
		if(canvas!=null){
			dspScoreBoard(canvas);
			//相手
			canvas.drawText("相手"+serifu, CENTER_X-(card_sel.getWidth()+20)*3, CENTER_Y-180, pWHITE3);
			canvas.drawText("あなた", CENTER_X-(card_sel.getWidth()+20)*3, CENTER_Y+80, pWHITE3);
			for(Place place:Places1){
				place.dspImg(canvas);
			}
			for(Place place:Places2){
				place.dspImg(canvas);
			}
			//対戦カード表示
			Place1.dspImg(canvas);
			Place2.dspImg(canvas);
			
			// Round result images are drawn just to the right of each center card.
			switch(winswt){
			case 1:
				canvas.drawBitmap(win, Place1.getPosX()+card_sel.getWidth(), Place1.getPosY(), null);
				canvas.drawBitmap(lose, Place2.getPosX()+card_sel.getWidth(), Place2.getPosY(), null);
				break;
			case 2:
				canvas.drawBitmap(lose, Place1.getPosX()+card_sel.getWidth(), Place1.getPosY(), null);
				canvas.drawBitmap(win, Place2.getPosX()+card_sel.getWidth(), Place2.getPosY(), null);
				break;
			case 3:
				canvas.drawBitmap(draw, Place1.getPosX()+card_sel.getWidth(), Place1.getPosY(), null);
				canvas.drawBitmap(draw, Place2.getPosX()+card_sel.getWidth(), Place2.getPosY(), null);
				break;
			}
			switch(winallswt){
			case 1:

				// The game result image goes below the scoreboard, at the board height plus the
				// card height plus 20 px from the top.
				canvas.drawBitmap(youwin, CENTER_X-(youwin.getWidth()/2), card_sel.getHeight()+board.getHeight()+20, null);
				break;
			case 2:
				canvas.drawBitmap(youlose, CENTER_X-(youwin.getWidth()/2), card_sel.getHeight()+board.getHeight()+20, null);
				break;
			case 3:
				canvas.drawBitmap(drawgame, CENTER_X-(youwin.getWidth()/2), card_sel.getHeight()+board.getHeight()+20, null);
				break;	
			}
			if(winswt==0){
				if(sel==-1){
				String str=gameCnt+1+"　回　戦";
				canvas.drawText(str, CENTER_X-(str.length()*pWHITE3.getTextSize()/2f), CENTER_Y, pWHITE3);
				}
			}
			// After a round result the button reads 次へ, once a card is selected it reads 決定, and
			// otherwise no button is drawn.
			if(winswt!=0){
				drawBtnRect(canvas, activeRect, pBLUE);
				canvas.drawText("次　へ", activeRect[BTN_X], CENTER_Y+80+card_sel.getHeight()+100, pWHITE);
			}else{
				if(sel>=0){
					drawBtnRect(canvas, activeRect, pBLUE);
					canvas.drawText("決　定", activeRect[BTN_X], CENTER_Y+80+card_sel.getHeight()+100, pWHITE);
				}
			}
		}else{
			if(event!=null){
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					// Cards can be picked only while no round result is shown. Every highlight is
					// cleared, then the card under the touch (edges included) becomes sel and the
					// center is emptied; a touch that hits no card restores the previous
					// highlight.
					if(winswt==0){
						serifu="";
						int flag=0;
						int nu=0;
						for(Place place:Places1){
							place.setStatus(0);
							if(place.getPosX()<=event.getX()&&(place.getPosX()+place.getImgW())>=event.getX()&&place.getPosY()<=event.getY()&&(place.getPosY()+place.getImgH())>=event.getY()){
								place.setStatus(1);
								sel=nu;
								vsCard(null,null);
								flag=1;
							}
							nu=nu+1;
						}
						if(flag==0){
							if(sel!=-1){
								Places1.get(sel).setStatus(1);
							}
						}
					}
					if(touchBtnRect(event,activeRect,MotionEvent.ACTION_DOWN)){
						// gameCnt 6 means the final result is on screen, so the button returns to
						// the title and marks no game in progress.
						if(gameCnt==6){
							scrn=SCRN_GAME_001;
							gameCnt=-1;
							serifu="□□□□□□□□□□□□□□";
						}else{
						// While a round result is showing, the button clears it and empties the
						// center for the next round.
						if(winswt!=0){
							winswt=0;
							vsCard(null,null);
						}else{
							if(sel>=0){
								// The opponent chooses before either card is removed, so it sees
								// both full hands and the player's chosen index.
								sel_cpu=player.getSel(Places1, Places2, sel, gameCnt);
								// Removing both cards and calling changeCard re-lays the hands,
								// which shifts the indices into Places1 and Places2; this is why
								// sel is reset to -1 below.
								Place playerSelCard=Places1.remove(sel);
								Place cardSelCard=Places2.remove(sel_cpu);
								cardSelCard.getCard().setStatus(Card.OMOTE);
								vsCard(playerSelCard.getCard(),cardSelCard.getCard());
								changeCard();
								
								// Round marks: a draw stores 0 for both sides, and a plain win
								// stores 11 for the winner and 10 for the loser. The end-of-game
								// sum subtracts 10 from any mark of 10 or more, so 11 counts as 1
								// and 10 counts as 0.
								if(playerSelCard.getCard().getNum()==cardSelCard.getCard().getNum()){
									gamescore[0][gameCnt]=0;
									gamescore[1][gameCnt]=0;
									winswt=3;
								}
								else if(playerSelCard.getCard().getNum()>cardSelCard.getCard().getNum()){
									// A joker win stores the beaten card's number instead of 11, so
									// beating a 5 with the joker is worth 5 in the total, while a
									// plain win is worth 1.
									if(playerSelCard.getCard().getSuit()==Card.JOKER){
										gamescore[0][gameCnt]=cardSelCard.getCard().getNum();
										gamescore[1][gameCnt]=10;
									}else{
										gamescore[0][gameCnt]=11;
										gamescore[1][gameCnt]=10;
									}
									winswt=1;
								}
								else{
									// Mirror of the player's case: an opponent joker win stores
									// the player's card number in row 1.
									if(cardSelCard.getCard().getSuit()==Card.JOKER){
										gamescore[0][gameCnt]=10;
										gamescore[1][gameCnt]=playerSelCard.getCard().getNum();
									}else{
										gamescore[0][gameCnt]=10;
										gamescore[1][gameCnt]=11;
									}
									winswt=2;
								}
								//ゲーム終了＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
								gameCnt=gameCnt+1;
								editor.putInt("gameCnt", gameCnt);
								editor.commit();
								sel=-1;
								// After the sixth round, column 6 receives each side's total.
								// Example: joker beats 2 (2), 5 beats 4, 4 beats 3 and 2 beats 1
								// (1 each), 3 loses to the joker (opponent 3), 1 loses to 5
								// (opponent 1): 5 against 4, so nowscore rises by 1.
								if(gameCnt>5){
									for(int i=0;i<gamescore[0].length-1;i++){
										int g0=0;
										int g1=0;
										
										if(gamescore[0][i]>=10){
											g0=gamescore[0][i]-10;
										}else{
											g0=gamescore[0][i];
										}
										if(gamescore[1][i]>=10){
											g1=gamescore[1][i]-10;
										}else{
											g1=gamescore[1][i];
										}
										gamescore[0][gamescore[0].length-1]=gamescore[0][gamescore[0].length-1]+g0;
										gamescore[1][gamescore[1].length-1]=gamescore[1][gamescore[1].length-1]+g1;
									}
									// A win adds the margin to nowscore, a loss subtracts it and a
									// tie leaves it unchanged. The result is clamped at 0 before
									// highscore is updated, and gameCnt is saved as −1 while the
									// field stays 6 until the title button is pressed.
									if(gamescore[0][gamescore[0].length-1]>gamescore[1][gamescore[1].length-1]){
										serifu="："+"「"+player.getAiteWin()+"」";
										nowscore=nowscore+gamescore[0][gamescore[0].length-1]-gamescore[1][gamescore[1].length-1];
										winallswt=1;
									}
									else if(gamescore[0][gamescore[0].length-1]<gamescore[1][gamescore[1].length-1]){
										serifu="："+"「"+player.getJibunWin()+"」";
										nowscore=nowscore-(gamescore[1][gamescore[1].length-1]-gamescore[0][gamescore[0].length-1]);
										winallswt=2;
									}
									else{
										serifu="："+"「"+player.getHikiwake()+"」";
										winallswt=3;
									}
									if(nowscore<0){
										nowscore=0;
									}
									if(nowscore>highscore){
										 highscore=nowscore;
									}
									editor.putInt("highscore",highscore);
									editor.putInt("nowscore",nowscore);
									editor.putInt("gameCnt",-1);
							    	editor.commit();
								}
							}
						}
					}
			}
			}
			else{
				// Reached from mainProc's no-canvas, no-event call on every frame: during the
				// first round, before a pick, the opponent's greeting is shown.
				if(sel==-1){
					if(gameCnt==0){
						serifu="："+"「"+player.getAisatsu()+"」";
					}
				}
			}
		}
	}
	}
	
	private void setRankingName(Canvas canvas,MotionEvent event){
		int[] activeRect1Up=new int[4];//Up
		// Each arrow button is 2+4×40 = 162 px wide (W). The three columns are centered at
		// CENTER_X−2W, CENTER_X and CENTER_X+2W, with up arrows on baseline CENTER_Y−120 and down
		// arrows on CENTER_Y+20.
		activeRect1Up[BTN_W]=2+(int)(4*pWHITE.getTextSize());
		activeRect1Up[BTN_X]=CENTER_X-(activeRect1Up[BTN_W]/2)-(activeRect1Up[BTN_W]*2);
		activeRect1Up[BTN_Y]=CENTER_Y-120;
		activeRect1Up[BTN_Y]=(int)(activeRect1Up[BTN_Y]+pWHITE.getFontMetrics().top);
		activeRect1Up[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);

		int[] activeRect1Down=new int[4];//Down
		activeRect1Down[BTN_W]=2+(int)(4*pWHITE.getTextSize());
		activeRect1Down[BTN_X]=CENTER_X-(activeRect1Down[BTN_W]/2)-(activeRect1Down[BTN_W]*2);
		activeRect1Down[BTN_Y]=CENTER_Y+20;
		activeRect1Down[BTN_Y]=(int)(activeRect1Down[BTN_Y]+pWHITE.getFontMetrics().top);
		activeRect1Down[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
		
		int[] activeRect2Up=new int[4];//Up
		activeRect2Up[BTN_W]=2+(int)(4*pWHITE.getTextSize());
		activeRect2Up[BTN_X]=CENTER_X-(activeRect2Up[BTN_W]/2);
		activeRect2Up[BTN_Y]=CENTER_Y-120;
		activeRect2Up[BTN_Y]=(int)(activeRect2Up[BTN_Y]+pWHITE.getFontMetrics().top);
		activeRect2Up[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
		
		int[] activeRect2Down=new int[4];//Down
		activeRect2Down[BTN_W]=2+(int)(4*pWHITE.getTextSize());
		activeRect2Down[BTN_X]=CENTER_X-(activeRect2Down[BTN_W]/2);
		activeRect2Down[BTN_Y]=CENTER_Y+20;
		activeRect2Down[BTN_Y]=(int)(activeRect2Down[BTN_Y]+pWHITE.getFontMetrics().top);
		activeRect2Down[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
		
		int[] activeRect3Up=new int[4];//Up
		activeRect3Up[BTN_W]=2+(int)(4*pWHITE.getTextSize());
		activeRect3Up[BTN_X]=CENTER_X-(activeRect3Up[BTN_W]/2)+(activeRect3Up[BTN_W]*2);
		activeRect3Up[BTN_Y]=CENTER_Y-120;
		activeRect3Up[BTN_Y]=(int)(activeRect3Up[BTN_Y]+pWHITE.getFontMetrics().top);
		activeRect3Up[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
				
		int[] activeRect3Down=new int[4];//Down
		activeRect3Down[BTN_W]=2+(int)(4*pWHITE.getTextSize());
		activeRect3Down[BTN_X]=CENTER_X-(activeRect3Down[BTN_W]/2)+(activeRect3Down[BTN_W]*2);
		activeRect3Down[BTN_Y]=CENTER_Y+20;
		activeRect3Down[BTN_Y]=(int)(activeRect3Down[BTN_Y]+pWHITE.getFontMetrics().top);
		activeRect3Down[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
		
		int[] activeRectOk=new int[4];//登録
		// The register button is three characters wide (120 px) and is centered at CENTER_X+240,
		// to the right of the third column.
		activeRectOk[BTN_W]=(int)(pWHITE.getTextSize()*3);
		activeRectOk[BTN_X]=CENTER_X-(activeRectOk[BTN_W]/2)+(activeRectOk[BTN_W]*2);
		activeRectOk[BTN_Y]=CENTER_Y+130;
		activeRectOk[BTN_Y]=(int)(activeRectOk[BTN_Y]+pWHITE.getFontMetrics().top);
		activeRectOk[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
		
		if(canvas!=null){
			canvas.drawText("【イニシャル入力】", CENTER_X-(9*pWHITE3.getTextSize()/2f), 50, pWHITE3);
			//イニシャル表示
			String str="";
			str=KIGOU[0][num1]+".";
			// Each current character is drawn midway between the up and down baselines:
			// CENTER_Y−120 + 140/2 = CENTER_Y−50.
			canvas.drawText(" "+str, activeRect1Up[BTN_X]+activeRect1Up[BTN_W]/4, CENTER_Y-120+((CENTER_Y+20)-(CENTER_Y-120))/2, pWHITE3);
			str=KIGOU[0][num2]+".";
			canvas.drawText(" "+str, activeRect2Up[BTN_X]+activeRect2Up[BTN_W]/4, CENTER_Y-120+((CENTER_Y+20)-(CENTER_Y-120))/2, pWHITE3);
			str=KIGOU[1][num3];
			canvas.drawText(" "+str, activeRect3Up[BTN_X]+activeRect3Up[BTN_W]/4, CENTER_Y-120+((CENTER_Y+20)-(CENTER_Y-120))/2, pWHITE3);
			//各種ボタン表示
			drawBtnRect(canvas,activeRect1Up,pBLUE);
			canvas.drawText("  ▲  ",activeRect1Up[BTN_X]+activeRect1Up[BTN_W]/4,CENTER_Y-120,pWHITE);
			drawBtnRect(canvas,activeRect1Down,pBLUE);
			canvas.drawText("  ▼  ",activeRect1Down[BTN_X]+activeRect1Down[BTN_W]/4,CENTER_Y+20,pWHITE);
			drawBtnRect(canvas,activeRect2Up,pBLUE);
			canvas.drawText("  ▲  ",activeRect2Up[BTN_X]+activeRect2Up[BTN_W]/4,CENTER_Y-120,pWHITE);
			drawBtnRect(canvas,activeRect2Down,pBLUE);
			canvas.drawText("  ▼  ",activeRect2Down[BTN_X]+activeRect2Down[BTN_W]/4,CENTER_Y+20,pWHITE);
			drawBtnRect(canvas,activeRect3Up,pBLUE);
			canvas.drawText("  ▲  ",activeRect3Up[BTN_X]+activeRect3Up[BTN_W]/4,CENTER_Y-120,pWHITE);
			drawBtnRect(canvas,activeRect3Down,pBLUE);
			canvas.drawText("  ▼  ",activeRect3Down[BTN_X]+activeRect3Down[BTN_W]/4,CENTER_Y+20,pWHITE);

			drawBtnRect(canvas,activeRectOk,pBLUE);
			canvas.drawText("登　録",activeRectOk[BTN_X],CENTER_Y+130,pWHITE);	
		}else{
			if(event!=null){
				// Up steps forward and down steps back through the column's KIGOU row, wrapping at
				// the ends: up on 'Z' (index 25) gives 'A' (0), and down on 'A' gives 'Z'. Only
				// the first matching button in this chain acts on a touch.
				if(touchBtnRect(event,activeRect1Up,MotionEvent.ACTION_DOWN)){
					if(KIGOU[0].length-1>num1){
						num1=num1+1;
					}else{
						num1=0;
					}
				}else if(touchBtnRect(event,activeRect1Down,MotionEvent.ACTION_DOWN)){
					if(num1>0){
						num1=num1-1;
					}else{
						num1=KIGOU[0].length-1;
					}
				}else if(touchBtnRect(event,activeRect2Up,MotionEvent.ACTION_DOWN)){
					if(KIGOU[0].length-1>num2){
						num2=num2+1;
					}else{
						num2=0;
					}
				}else if(touchBtnRect(event,activeRect2Down,MotionEvent.ACTION_DOWN)){
					if(num2>0){
						num2=num2-1;
					}else{
						num2=KIGOU[0].length-1;
					}
				}else if(touchBtnRect(event,activeRect3Up,MotionEvent.ACTION_DOWN)){
					if(KIGOU[1].length-1>num3){
						num3=num3+1;
					}else{
						num3=0;
					}
				}else if(touchBtnRect(event,activeRect3Down,MotionEvent.ACTION_DOWN)){
					if(num3>0){
						num3=num3-1;
					}else{
						num3=KIGOU[1].length-1;
					}
				}
				else if(touchBtnRect(event,activeRectOk,MotionEvent.ACTION_DOWN)){
					// The indices are saved before sending, so the chosen initials are kept even
					// if the network call fails.
					editor.putInt("num1", num1);
					editor.putInt("num2", num2);
					editor.putInt("num3", num3);
					editor.commit();
					// The name has the form letter.letter.symbol; indices 0, 1, 1 give "A.B.1".
					namae=KIGOU[0][num1]+"."+KIGOU[0][num2]+"."+KIGOU[1][num3];
					PackageInfo packageInfo;
					try{
						packageInfo=context.getPackageManager().getPackageInfo(context.getPackageName(),PackageManager.GET_ACTIVITIES);
						// Sends highscore, not nowscore, together with playCnt and the app's
						// version name. An exception shows a toast and returns to the title; a
						// null result without an exception returns to the title with no message.
						kurai=RankingAccess.sendGameData("fiveandjoker",namae,highscore,playCnt,packageInfo.versionName);
					}catch(Exception e){
						kurai=null;
						showToastMessage("ネットワーク接続に失敗しました");
					}
					if(kurai!=null){
						scrn=SCRN_SEND_RANKING;
					}else{
						scrn=SCRN_GAME_001;
					}
				}
			}
		}
	}

	private void sendRanking(Canvas canvas,MotionEvent event){
		int[] activeRect=new int[4];//戻る
		// The back button is three characters wide (120 px), centered, with its label baseline at
		// CENTER_Y+100.
		activeRect[BTN_W]=(int)(pWHITE.getTextSize()*3);
		activeRect[BTN_X]=CENTER_X-(activeRect[BTN_W]/2);
		activeRect[BTN_Y]=CENTER_Y+100;
		activeRect[BTN_Y]=(int)(activeRect[BTN_Y]+pWHITE.getFontMetrics().top);
		activeRect[BTN_H]=(int)(pWHITE.getFontMetrics().bottom-pWHITE.getFontMetrics().top);
		if(canvas!=null){
			canvas.drawText("あなたの現時点での順位は", CENTER_X-(12*pWHITE3.getTextSize()/2f), 80, pWHITE3);
			// The rank text is drawn in the larger pWHITE4 but centered using pWHITE3's size.
			canvas.drawText(kurai, CENTER_X-(kurai.length()*pWHITE3.getTextSize()/2f), 120, pWHITE4);
			canvas.drawText("です。", CENTER_X-(3*pWHITE3.getTextSize()/2f), 160, pWHITE3);
			canvas.drawText("※なお、ランク外以外の枚数データは最大1年間", CENTER_X-(22*pWHITE3.getTextSize()/2f), 240, pWHITE3);
			canvas.drawText("保持されますが、順位は登録状況により変動し、", CENTER_X-(22*pWHITE3.getTextSize()/2f), 260, pWHITE3);
			canvas.drawText("ランク外になった時にも削除されます。　　　", CENTER_X-(21*pWHITE3.getTextSize()/2f), 280, pWHITE3);
			
			drawBtnRect(canvas,activeRect,pBLUE);
			canvas.drawText("戻　る",activeRect[BTN_X],CENTER_Y+100,pWHITE);	
		}else{
			if(event!=null){
				if(touchBtnRect(event,activeRect,MotionEvent.ACTION_DOWN)){
					scrn=SCRN_GAME_001;
				}
			}
		}
	}
	
	/**
	 * Replaces the activity's whole content with a list of ranking lines. Only the first row
	 * reacts to a tap, calling dspMainLayout on the activity.
	 */
	private void dspRanking(List<String> rankfileList){
	       // ArrayAdapterはListに表示するデータを保持する
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,R.layout.listview,rankfileList);
		// ListViewを作成する
		ListView listView = new ListView(context);
		// ListViewにアダプターをセットする
		listView.setAdapter(adapter);
		// ListViewにクリックイベントのリスナをセットする
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		  @Override
		  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    switch(position){
		    case 0:
		      context.dspMainLayout();
		      break;
		    }
		  }
		});
		// ContentViewをセットする
		context.setContentView(listView);

	}
	
	//乱数の取得
	public int rand(int max){
		Random random=new Random();
		// Returns a value from 0 to max−1; max must be positive, or Random.nextInt throws
		// IllegalArgumentException.
		return random.nextInt(max);
	}
	
	//四角いボタンの関数
	public void drawBtnRect(Canvas canvas,int[] btnRect,Paint btnPaint){
	    // Converts the {x, y, w, h} rectangle into the left, top, right, bottom form that drawRect
	    // takes.
	    canvas.drawRect(btnRect[BTN_X],btnRect[BTN_Y],btnRect[BTN_X]+btnRect[BTN_W],btnRect[BTN_Y]+btnRect[BTN_H], btnPaint);
	}
	
	//四角いボタンのタッチの処理
	public boolean touchBtnRect(MotionEvent event,int[] btnRect,int action){
		boolean rslt=false;
		// True only for the given action with the point strictly inside the rectangle, so a touch
		// exactly on an edge misses.
		if(event.getAction()==action&&event.getX()>btnRect[BTN_X]&&event.getX()<btnRect[BTN_X]+btnRect[BTN_W]&&event.getY()>btnRect[BTN_Y]&&event.getY()<btnRect[BTN_Y]+btnRect[BTN_H]){
			rslt=true;
		}

		return rslt;
	}
	private void dspScoreBoard(Canvas canvas){
	    canvas.drawBitmap(board,CENTER_X-(board.getWidth()/2),10,null);
	    // Column i is drawn once round i has finished (gameCnt ≥ i+1), and the loop stops at the
	    // first unfinished round; gameCnt 6 also draws column 6, the totals. Columns are spaced by
	    // pt_o's width plus 5 px, with the player's marks at y 69 and the opponent's at y 126.
	    for(int i=0;i<7;i++){
	    	if(gameCnt>=i+1||gameCnt==6){
                canvas.drawBitmap(pts[gamescore[0][i]],CENTER_X-(board.getWidth()/2)+106+(pt_o.getWidth()+5)*i,69,null);
                canvas.drawBitmap(pts[gamescore[1][i]],CENTER_X-(board.getWidth()/2)+106+(pt_o.getWidth()+5)*i,126,null);
	    	}
	    	else{
	    		break;
	    	}
	    }
	}
	//カード配布
	public void readyCard(){
		Iterator<Card> Cards1it=Cards1.iterator();
        Iterator<Card> Cards2it=Cards2.iterator();
        Places1=new ArrayList<Place>();
        Places2=new ArrayList<Place>();
        
        int i=0;
        while(Cards1it.hasNext()){
        	Card card1=Cards1it.next();
        	// The status must be reset because cards from the previous game were turned face up
        	// when they were played.
        	card1.setStatus(Card.OMOTE);//表向き
        	// Six slots, each a card width plus 20 px, starting three slots left of CENTER_X; the
        	// player's row is at CENTER_Y+100 face up and the opponent's at CENTER_Y−150 face
        	// down.
        	Place thisplace=new Place(i,CENTER_X-(card_sel.getWidth()+20)*3+(card_sel.getWidth()+20)*i,CENTER_Y+100,0,card1,card_sel);
        	Places1.add(thisplace);
        	i=i+1;
        }
        i=0;
        while(Cards2it.hasNext()){
        	Card card2=Cards2it.next();
        	card2.setStatus(Card.URA);//裏向き
        	Place thisplace=new Place(i,CENTER_X-(card_sel.getWidth()+20)*3+(card_sel.getWidth()+20)*i,CENTER_Y-150,0,card2,card_sel);
        	Places2.add(thisplace);
        	i=i+1;
        }
        // Empties the center slots and then zeroes both score rows, including the totals column
        // that the end-of-game sum adds into.
        vsCard(null,null);
        
        for(int ii=0;ii<gamescore[0].length;ii++){
        	gamescore[0][ii]=0;
        	gamescore[1][ii]=0;
        }
	}
	
	//カード選択後の処理
	public void changeCard(){
		// Builds new Place objects for the remaining cards with indices 0..n−1, so each list index
		// again matches its Place index. The player's row stays left-aligned, while the opponent's
		// fills slots from the rightmost (5) leftward; four remaining cards take slots 5, 4, 3 and
		// 2.
		Iterator<Place> Places1it=Places1.iterator();
		Iterator<Place> Places2it=Places2.iterator();
        ArrayList<Place> newPlaces1=new ArrayList<Place>();
        ArrayList<Place> newPlaces2=new ArrayList<Place>();
        int i2=0;
        int i1=0;
		while(Places1it.hasNext()){
			Place oldPlace1=Places1it.next();
			if(oldPlace1==null){
				continue;
			}else{
			oldPlace1.setStatus(0);
			Place thisplace=new Place(i1,CENTER_X-(card_sel.getWidth()+20)*3+(card_sel.getWidth()+20)*i1,CENTER_Y+100,0,oldPlace1.getCard(),card_sel);
        	newPlaces1.add(thisplace);
        	i1=i1+1;
			}
		}
		while(Places2it.hasNext()){
			Place oldPlace2=Places2it.next();
			if(oldPlace2==null){
				continue;
			}else{
			oldPlace2.setStatus(1);
			Place thisplace=new Place(i2,CENTER_X-(card_sel.getWidth()+20)*3+(card_sel.getWidth()+20)*(5-i2),CENTER_Y-150,0,oldPlace2.getCard(),card_sel);
			newPlaces2.add(thisplace);
			i2=i2+1;
			}
		}
		Places1=newPlaces1;
		Places2=newPlaces2;

	}
	
	private void vsCard(Card card1,Card card2){
		// The player's card goes at CENTER_Y+20 and the opponent's at CENTER_Y−70, both centered
		// horizontally; callers pass nulls to empty the center between rounds.
		Place1=new Place(0,CENTER_X-card_sel.getWidth()/2,CENTER_Y+20,0,card1,card_sel);
		Place2=new Place(0,CENTER_X-card_sel.getWidth()/2,CENTER_Y-70,0,card2,card_sel);
	}
	
	//画面にメッセージを表示する
	private void showToastMessage(String msg){
	    // Posting through handler makes the Toast be created on the handler's thread rather than
	    // on this drawing thread; the runnable reads tstMsg when it runs.
	    tstMsg=msg;
	    handler.post(
	            new Runnable(){
		  	    @Override
		  	    public void run() {
		  	        Toast.makeText(context,tstMsg,Toast.LENGTH_SHORT).show();
		  	    }
	            }
	    );

	}
	  //メニュー表示に関する処理 
	  public boolean onCreateOptionsMenu(Menu menu){
	    //文字列の動的リソース：おおもとのメニューに追加する
	    menu.add(Menu.NONE,1,Menu.NONE,"プライバシーポリシー");
	    menu.add(Menu.NONE,2,Menu.NONE,"Sample Studio Home Page");
	    menu.add(Menu.NONE,3,Menu.NONE,"ランキング登録");
	    menu.add(Menu.NONE,4,Menu.NONE,"ランキング表示");
	    // Returning true lets the menu be shown.
	    return true;
	  }

	  public boolean onPrepareOptionsMenu(Menu menu) {
	  // Returning true keeps the menu shown each time it opens, with no items changed.
	  return true;
	  }

	  public boolean onOptionsItemSelected(MenuItem item) {
	    WebView web;
	    // Item ids 1 to 4 match those added in onCreateOptionsMenu. JavaScript is enabled only
	    // for item 2; 3 shows the initials screen and 4 the ranking.
	    switch(item.getItemId()){
	    case 1:
	      context.setContentView(R.layout.main);
	      web=context.findViewById(R.id.webview);
	      web.loadUrl("https://www.sample-studio.example/android_appli/ex/privacy_policy.html");
	      break;
	    case 2:
	      context.setContentView(R.layout.main);
	      web=context.findViewById(R.id.webview);
	      web.getSettings().setJavaScriptEnabled(true);
	      web.loadUrl("https://www.sample-studio.example/home/");
	      break;
	    case 3:
	      // Setting scrn is enough: the draw loop and the touch handler switch to the initials
	      // screen on their next pass.
	      scrn=SCRN_SET_RANKING_NAME;
	      break;
	    case 4:
	      try{
	        // A null list shows nothing, and a failed request shows the network-error toast.
	        List<String> rankfileList=RankingAccess.getRanking("fiveandjoker");
	        if(rankfileList!=null){
	          dspRanking(rankfileList);
	        }
	      }catch(Exception e){
	        showToastMessage("ネットワーク接続に失敗しました");
	      }
	      break;
	    }
	    return true;
	  }
}
