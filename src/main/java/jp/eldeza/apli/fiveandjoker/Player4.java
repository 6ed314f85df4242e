/*
 * Opponent whose getSel uses no position weighting and picks by round instead. While round is
 * below 2 it picks uniformly from nowIndex to the end of the opponent's places; after that it
 * picks uniformly from all of them.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;

// 直感アルゴリズム
public class Player4 extends Player {

    //************************************************************************
    // function  挨拶取得
    //************************************************************************
    public String getAisatsu(
    ) {
        return( "直感にかける！" );
    }

    //************************************************************************
    // function  自分勝利取得
    //************************************************************************
    public String getJibunWin(
    ) {
        return( "やったね！" );
    }

    //************************************************************************
    // function  相手勝利取得
    //************************************************************************
    public String getAiteWin(
    ) {
        return( "えぇ～、負けたぁ～" );
    }

    //************************************************************************
    // function  引き分け
    //************************************************************************
    public String getHikiwake(
    ) {
        return( "びみょ～" );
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
        // For round below 2, with 5 places and nowIndex 3, rand(2) yields 0 or 1, and adding 3
        // gives 3 or 4. nowIndex must be below aitePlaces.size(), or the bound is 0 or less and
        // rand throws. In later rounds every index from 0 to size-1 is equally likely.
        int index = 0;

        //
        //  序盤とそれ以降で戦略変更
        //
        if( round < 2 ){
            // 序盤は現在位置以降から選ぶ
            index = rand(aitePlaces.size()-nowIndex)+nowIndex;
        }else{
            // それ以降はランダム
            index = rand(aitePlaces.size() );
        }

        // Records the player's current card and the chosen opponent card in the fields inherited
        // from Player.
        bk_card1 = places.get( nowIndex ).getCard();
        bk_card2 = aitePlaces.get( index ).getCard();

        return( index );
    }

}
