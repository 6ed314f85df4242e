package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player8 extends Player {
	@Override
	public int getSel(ArrayList<Place> js, ArrayList<Place> ai, int sel, int jtn) {
		int ai1;
		// Collects the positions of cards whose number has the same parity as jtn.
		ArrayList<Integer> pos = new ArrayList<Integer>();
		//偶数奇数切替
		switch(jtn % 2)
		{
			case 0:
				for(int i = 0; i < ai.size(); i++)
					if( ai.get(i).getCard().getNum() % 2 == 0)
						pos.add(new Integer(i));
				break;
			default:
				for(int i = 0; i < ai.size(); i++)
					if( ai.get(i).getCard().getNum() % 2 != 0)
						pos.add(new Integer(i));
				break;
		}
		// Picks one of the matching positions, not any position in ai.
		ai1 = pos.get(rand( pos.size() ));
		//前ターンで選択したカードを保存
		bk_card1 = js.get(sel).getCard();
		bk_card2 = ai.get(ai1).getCard();
		//選択した位置情報を戻り値に
		return ai1;
	}
	@Override
	public String getAisatsu()
	{
		return "どもども";
	}
	@Override
	public String getAiteWin()
	{
		return "しくしく";
	}
	@Override
	public String getJibunWin()
	{
		return "やった！やった！";
	}
	@Override
	public String getHikiwake()
	{
		return "まあまあ";
	}
}
