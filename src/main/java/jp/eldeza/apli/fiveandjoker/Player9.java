package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player9 extends Player {
	@Override
	public int getSel(ArrayList<Place> js, ArrayList<Place> ai, int sel, int jtn) {
		int ai1;
		//ランダムで選択
		ai1 = rand(ai.size());
		//前ターンで選択したカードを保存
		bk_card1 = js.get(sel).getCard();
		bk_card2 = ai.get(ai1).getCard();
		//選択した位置情報を戻り値に
		return ai1;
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
