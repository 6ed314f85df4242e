/*
 * Opponent whose getSel favours the left half of the opponent's places. Every index up to size/2
 * goes into a candidate list three times and every other index once, and a uniform pick from that
 * list gives the chosen index.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

// 左半分を重視するアルゴリズム
public class Player1 extends Player {

    //************************************************************************
    // function  挨拶取得
    //************************************************************************
    public String getAisatsu(
    ) {
        return( "ガンガンいくぜ！" );
    }

    //************************************************************************
    // function  自分勝利取得
    //************************************************************************
    public String getJibunWin(
    ) {
        return( "楽勝だな" );
    }

    //************************************************************************
    // function  相手勝利取得
    //************************************************************************
    public String getAiteWin(
    ) {
        return( "ま、負けただと・・・" );
    }

    //************************************************************************
    // function  引き分け
    //************************************************************************
    public String getHikiwake(
    ) {
        return( "くっ" );
    }

    //************************************************************************
    // function  数字選択
    //************************************************************************
    public int getSel(
            ArrayList<Place>	places,
            ArrayList<Place>	aitePlaces,
            int 	          nowIndex,
            int 		       round
    ) {
        ArrayList<Integer>	mitei = new ArrayList<Integer>();

        //
        //  シンプルに右端か左端のカードを選ぶ
        //
        for( int i = 0 ; i < aitePlaces.size() ; i++ ){

            // With 5 places size/2 is 2, so indices 0, 1 and 2 each appear three times and indices
            // 3 and 4 once. That makes 11 entries, giving each left index a 3/11 chance and each
            // right one 1/11; the middle index counts as left.
            if( i <= (aitePlaces.size()/2) ){
                // もし左端なのであれば、候補数を3倍にする
                for( int j = 0 ; j < 3 ; j++ ){
                    mitei.add( new Integer( i ));
                }
            }else {
                // 右端はそのまま
                mitei.add( new Integer( i ));
            }
        }
        // An empty aitePlaces leaves the candidate list empty and rand(0) throws, so at least one
        // opponent place is required.
        int mitei_index = rand( mitei.size() );
        int index = mitei.get( mitei_index );

        // Remembers the card at the player's own current position and the chosen opponent card;
        // nowIndex must be a valid index into places.
        bk_card1 = places.get( nowIndex ).getCard();
        bk_card2 = aitePlaces.get( index ).getCard();

        return( index );
    }
}
