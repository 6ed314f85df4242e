/*
 * Opponent whose getSel favours the right half of the opponent's places. It uses the same weighted
 * candidate list as Player1, with the triple weight moved to indices from size/2 upward.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

// 右半分を重視するアルゴリズム
public class Player2 extends Player {

    //************************************************************************
    // function  挨拶取得
    //************************************************************************
    public String getAisatsu(
    ) {
        return( "よろしくお願いします" );
    }

    //************************************************************************
    // function  自分勝利取得
    //************************************************************************
    public String getJibunWin(
    ) {
        return( "勝っちゃいました" );
    }

    //************************************************************************
    // function  相手勝利取得
    //************************************************************************
    public String getAiteWin(
    ) {
        return( "負けちゃいました" );
    }

    //************************************************************************
    // function  引き分け
    //************************************************************************
    public String getHikiwake(
    ) {
        return( "むぅ" );
    }

    //************************************************************************
    // function  数字選択
    //************************************************************************
    public int getSel(
            ArrayList<Place>	places,
            ArrayList<Place>	aitePlaces,
            int 	    nowIndex,
            int 		round
    ) {

        ArrayList<Integer>	mitei = new ArrayList<Integer>();

        //
        //  シンプルに右端か左端のカードを選ぶ
        //
        for( int i = 0 ; i < aitePlaces.size() ; i++ ){

            // With 4 places size/2 is 2, so indices 2 and 3 appear three times and indices 0 and 1
            // once. That makes 8 entries, a 3/8 chance for each right index and 1/8 for each left
            // one. With an odd size the middle index is on the heavy side here, as it also is in
            // Player1.
            if( i >= (aitePlaces.size()/2) ){
                // もし右端を選ぶのであれば、候補数を3倍にする
                for( int j = 0 ; j < 3 ; j++ ){
                    mitei.add( new Integer( i ));
                }
            }else {
                // 左端
                mitei.add( new Integer( i ));
            }
        }
        // rand needs a positive bound, so at least one opponent place is required.
        int mitei_index = rand( mitei.size() );
        int index = mitei.get( mitei_index );

        // Keeps the player's current card and the chosen opponent card in the fields shared
        // through Player; nowIndex must be valid in places.
        bk_card1 = places.get( nowIndex ).getCard();
        bk_card2 = aitePlaces.get( index ).getCard();

        return( index );
    }
}
