package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player7 extends Player {
	private boolean jkflg = false;
	@Override
	public int getSel(ArrayList<Place> js, ArrayList<Place> ai, int sel, int jtn) {
		int ai1;
		//自分がジョーカー引いてたらジョーカーの左端を引く
		if(js.get(sel).getCard().getSuit() == Card.JOKER)
		{
			jkflg = true;
			ai1 = 0;
		}
		//ジョーカー引いてるならランダム
		else if(jkflg)
		{

			ai1 = rand(ai.size());
		}
		//ジョーカーを引いてないならなるべく引かないようにでたらめ
		else
		{
			//0（ジョーカー）以外から選ぶ＝＞1以上を選ぶようにする
			ai1 = rand(ai.size()-1)+1;
		}
		//前ターンで選択したカードを保存
		bk_card1 = js.get(sel).getCard();
		bk_card2 = ai.get(ai1).getCard();
		//選択した位置情報を戻り値に
		return ai1;
	}
	@Override
	public String getAisatsu()
	{
		return "わたくしに勝てますかしら";
	}
	@Override
	public String getAiteWin()
	{
		return "わ、わたくしを負かすなんて・・・";
	}
	@Override
	public String getJibunWin()
	{
		return "当然ですわね";
	}
	@Override
	public String getHikiwake()
	{
		return "なかなかやりますわね";
	}
}
