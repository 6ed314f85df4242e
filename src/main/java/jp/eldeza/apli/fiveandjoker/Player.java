/*
 * Base class for computer opponents. Each subclass supplies a pick strategy in getSel and fixed
 * lines for a greeting, its own win, the opponent's win and a draw. getSel receives the player's
 * own places, the opponent's places, the current position and the round, and returns an index into
 * the opponent's places. The shown subclasses also store the two cards at those positions in
 * bk_card1 and bk_card2.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.ArrayList;
import java.util.Random;

public abstract class Player {

    Card 	bk_card1 = null;
    Card 	bk_card2 = null;

    //************************************************************************
    // function  数字選択
    //************************************************************************
    public abstract int getSel(
            ArrayList<Place>	places,
            ArrayList<Place>	aitePlaces,
            int 	    nowIndex,
            int 		round
    );

    //************************************************************************
    // function  挨拶取得
    //************************************************************************
    public abstract String getAisatsu(
    );

    //************************************************************************
    // function  自分勝利
    //************************************************************************
    public abstract String getJibunWin(
    );

    //************************************************************************
    // function  相手勝利
    //************************************************************************
    public abstract String getAiteWin(
    );

    //************************************************************************
    // function  引き分け
    //************************************************************************
    public abstract String getHikiwake(
    );

    //************************************************************************
    // function  乱数
    //************************************************************************
    public int rand(int num){

        // A new Random is made on every call. nextInt returns a value in 0..num-1 and throws
        // IllegalArgumentException when num is 0 or less, so callers must pass a positive bound.
        Random rand;

        rand = new Random();

        return( rand.nextInt( num ));
    }
}
