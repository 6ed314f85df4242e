package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

public class Player8 extends Player {
	@Override
	public int getSel(ArrayList<Place> places, ArrayList<Place> aitePlaces, int nowIndex, int round) {
		int index;
		// Collects the positions of cards whose number has the same parity as round.
		ArrayList<Integer> pos = new ArrayList<Integer>();
		//偶数奇数切替
		switch(round % 2)
		{
			case 0:
				for(int i = 0; i < aitePlaces.size(); i++)
					if( aitePlaces.get(i).getCard().getNum() % 2 == 0)
						pos.add(new Integer(i));
				break;
			default:
				for(int i = 0; i < aitePlaces.size(); i++)
					if( aitePlaces.get(i).getCard().getNum() % 2 != 0)
						pos.add(new Integer(i));
				break;
		}
		// Picks one of the matching positions, not any position in aitePlaces.
		index = pos.get(rand( pos.size() ));
		//前ターンで選択したカードを保存
		bk_card1 = places.get(nowIndex).getCard();
		bk_card2 = aitePlaces.get(index).getCard();
		//選択した位置情報を戻り値に
		return index;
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
