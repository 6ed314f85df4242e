/*
 * Opponent whose getSel favours a band of five indices around the middle of the opponent's places.
 * Each index from size/2-2 to size/2+2 is weighted three times and every other index once, and
 * then a uniform pick is made.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

// 中央付近を重視するアルゴリズム
public class Player3 extends Player {

    //************************************************************************
    // function  挨拶取得
    //************************************************************************
    public String getAisatsu(
    ) {
        return( "はじめは様子見かな" );
    }

    //************************************************************************
    // function  自分勝利取得
    //************************************************************************
    public String getJibunWin(
    ) {
        return( "いえぃ！" );
    }

    //************************************************************************
    // function  相手勝利取得
    //************************************************************************
    public String getAiteWin(
    ) {
        return( "負けちゃったか～" );
    }

    //************************************************************************
    // function  引き分け
    //************************************************************************
    public String getHikiwake(
    ) {
        return( "あと一歩だったね" );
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
        //  中央±2を重視してあとはランダムに決める
        //
        for( int i = 0 ; i < aitePlaces.size() ; i++ ){

            // With 10 places the band is 3..7. Five indices at weight 3 and five at weight 1 give
            // 20 entries, so a band index has a 3/20 chance and an outer one 1/20. With 3 places
            // the band -1..3 covers every index, so the pick becomes uniform.
            if( (i <= ((aitePlaces.size()/2)+2) )
                    && (i >= ((aitePlaces.size()/2)-2) )
                    ){
                for( int j = 0 ; j < 3 ; j++ ){
                    // 中央付近の数字を候補数3倍
                    mitei.add( new Integer( i ));
                }
            }else {
                mitei.add( new Integer( i ));
            }
        }
        // An empty opponent list makes rand(0) throw, so at least one place is needed.
        int mitei_index = rand( mitei.size() );
        int index = mitei.get( mitei_index );

        // Stores the player's current card and the picked opponent card in the fields inherited
        // from Player.
        bk_card1 = places.get( nowIndex ).getCard();
        bk_card2 = aitePlaces.get( index ).getCard();

        return( index );
    }
}
