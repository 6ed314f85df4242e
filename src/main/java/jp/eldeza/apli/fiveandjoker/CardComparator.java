/*
 * Orders cards by ascending serial number, so sorting a list of Card with this comparator puts
 * lower serial numbers first. Suit, number and status play no part, and cards with equal serial
 * numbers compare as equal.
 */
package jp.eldeza.apli.fiveandjoker;

import java.util.Comparator;

public class CardComparator implements Comparator<Card> {

    //*****************************************************************************
    // function カード比較
    //
    // parameter
    //  in  Card card1  比較元カード
    //          Card card2  比較先カード
    //
    //*****************************************************************************
    @Override
    public int compare(
            Card	card1,
            Card	card2
    ) {
        // カードに紐づくシリアル番号で比較
        if (card1.getSerialNum() < card2.getSerialNum()) {
            return -1;
        } else if (card1.getSerialNum() > card2.getSerialNum()) {
            return 1;
        } else {
            return 0;
        }
    }
}
