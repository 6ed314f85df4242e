/*
 * Opponent whose pick depends on the previous turn, held in bk_card1 (its own card at nowIndex)
 * and bk_card2 (the card it picked). After its own ace it picks the rightmost position, after
 * picking a joker the leftmost, and otherwise a random one.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player6 extends Player {
	@Override
	public int getSel(ArrayList<Place> places, ArrayList<Place> aitePlaces, int nowIndex, int round) {
		int index;
		//初手
		if(bk_card1 == null)
		{
			index = rand(aitePlaces.size());
		}
		//前ターンで自分がエース選択なら右端
		else if(bk_card1.getNum() == 1)
		{
			index = aitePlaces.size()-1;
		}
		//前ターンで相手がジョーカー選択なら左端
		else if(bk_card2.getSuit() == Card.JOKER)
		{
			index = 0;
		}
		//それ以外ならランダム処理
		else
		{
			index = rand(aitePlaces.size());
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
		return "今回は勝てるかな？";
	}
	@Override
	public String getAiteWin()
	{
		return "ダメだったぁ～";
	}
	@Override
	public String getJibunWin()
	{
		return "やったね！";
	}
	@Override
	public String getHikiwake()
	{
		return "ちぇっ、惜しいな";
	}
}
