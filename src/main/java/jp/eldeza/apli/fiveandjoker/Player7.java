/*
 * Opponent that avoids position 0 until its own card at nowIndex is a joker. After that, jkflg
 * stays set and the other picks are random over all positions.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player7 extends Player {
	/**
	 * Set once its own card is a joker and never cleared in this class.
	 */
	private boolean jkflg = false;
	@Override
	public int getSel(ArrayList<Place> places, ArrayList<Place> aitePlaces, int nowIndex, int round) {
		int index;
		//自分がジョーカー引いてたらジョーカーの左端を引く
		if(places.get(nowIndex).getCard().getSuit() == Card.JOKER)
		{
			jkflg = true;
			// This branch is checked before jkflg, so position 0 is picked on every turn it holds
			// a joker.
			index = 0;
		}
		//ジョーカー引いてるならランダム
		else if(jkflg)
		{

			index = rand(aitePlaces.size());
		}
		//ジョーカーを引いてないならなるべく引かないようにでたらめ
		else
		{
			//0（ジョーカー）以外から選ぶ＝＞1以上を選ぶようにする
			index = rand(aitePlaces.size()-1)+1;
		}
		//前ターンで選択したカードを保存
		bk_card1 = places.get(nowIndex).getCard();
		bk_card2 = aitePlaces.get(index).getCard();
		//選択した位置情報を戻り値に
		return index;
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
