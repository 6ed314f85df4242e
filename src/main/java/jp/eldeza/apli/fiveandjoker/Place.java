package jp.eldeza.apli.fiveandjoker;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * One slot on the table: the card lying at a position, and the sel image over it while the slot's
 * status is 1 (chosen).
 */
public class Place {

    private	int		index = 0;          // 並び順
    private	int		posX = 0;           // x位置
    private	int		posY = 0;           // y位置
    private	int		status = 0;         // ステータス 1:選択中
    private	Card	card = null;        // カード（無いときはnull）
    private	Bitmap	selImg = null;      // 選択中の画像

    public Place(int aindex, int aposX, int aposY, int astatus, Card acard, Bitmap aselImg) {
        index	= aindex;
        posX	= aposX;
        posY	= aposY;
        status	= astatus;
        card	= acard;
        selImg	= aselImg;
    }

    //****************************************************************************
    // function  場所表示（カードは表裏をカードのステータスで）
    //****************************************************************************
    public	void dspImg(
            Canvas	canvas
    ) {
        if (card != null) {
            card.dspImg(canvas, posX, posY);
        }
        if (status == 1) {
            canvas.drawBitmap(selImg, posX, posY, null);
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    //****************************************************************************
    // function  場所のサイズ（選択画像の大きさ＝カードの大きさ）
    //****************************************************************************
    public int getImgW() {
        return selImg.getWidth();
    }

    public int getImgH() {
        return selImg.getHeight();
    }

    public Card getCard() {
        return card;
    }
}
