package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player6 extends Player {
	@Override
	public int getSel(ArrayList<Place> js, ArrayList<Place> ai, int sel, int jtn) {
		int ai1;
		//初手
		if(bk_card1 == null)
		{
			// A null bk_card1 means no earlier turn. bk_card2 is set together with it, so the
			// later branches can read both.
			ai1 = rand(ai.size());
		}
		//前ターンで自分がエース選択なら右端
		else if(bk_card1.getNum() == 1)
		{
			// Rightmost position of the opponent's row.
			ai1 = ai.size()-1;
		}
		//前ターンで相手がジョーカー選択なら左端
		else if(bk_card2.getSuit() == Card.JOKER)
		{
			ai1 = 0;
		}
		//それ以外ならランダム処理
		else
		{
			ai1 = rand(ai.size());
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
