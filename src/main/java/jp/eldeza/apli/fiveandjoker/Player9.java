/*
 * Opponent that picks a random position among aitePlaces each turn and records its own card and
 * the picked card.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player9 extends Player {
	@Override
	public int getSel(ArrayList<Place> places, ArrayList<Place> aitePlaces, int nowIndex, int round) {
		int index;
		//ランダムで選択
		index = rand(aitePlaces.size());
		//前ターンで選択したカードを保存
		bk_card1 = places.get(nowIndex).getCard();
		// Saved like the other players' picks, though this class never reads them.
		bk_card2 = aitePlaces.get(index).getCard();
		//選択した位置情報を戻り値に
		return index;
	}
	@Override
	public String getAisatsu()
	{
		return "ま、お手柔らかにね";
	}
	@Override
	public String getAiteWin()
	{
		return "まあ、しかたないね";
	}
	@Override
	public String getJibunWin()
	{
		return "ありゃりゃ、勝っちゃった";
	}
	@Override
	public String getHikiwake()
	{
		return "引き分けちゃった";
	}
}
