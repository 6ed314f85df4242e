/*
 * Opponent that plays one fixed sequence of positions, chosen at random on the first call and then
 * kept for the life of the object, indexing it by round.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player5 extends Player {
	private int ptnsel = -1;
	/**
	 * Each row lists the pick for rounds 0 to 5, so round must stay in that range; e.g. with
	 * ptnsel 1 and round 2 the pick is position 0.
	 */
	private int[][] ptn =
	{
		{1,0,0,2,1,0},{3,2,0,1,0,0},{3,2,2,1,1,0}
	};
	@Override
	public int getSel(ArrayList<Place> places, ArrayList<Place> aitePlaces, int nowIndex, int round) {
		int index;
		//選択パターン未定ならランダムに選択
		if (ptnsel == -1) ptnsel = rand(ptn.length);
		//パターン配列から位置情報を取得
		index = ptn[ptnsel][round];
		//前ターンで選択したカードを保存
		bk_card1 = places.get(nowIndex).getCard();
		bk_card2 = aitePlaces.get(index).getCard();
		//選択した位置情報を戻り値に
		return index;
	}
	@Override
	public String getAisatsu()
	{
		return "・・・";
	}
	@Override
	public String getAiteWin()
	{
		return "負けた・・・";
	}
	@Override
	public String getJibunWin()
	{
		return "勝った・・・";
	}
	@Override
	public String getHikiwake()
	{
		return "引き分け・・・";
	}
}
