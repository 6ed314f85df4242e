/*
 * Models one playing card for drawing on an Android Canvas. It keeps a face bitmap and a back
 * bitmap, a suit (SPADE to JOKER), a number, a serial number used for ordering, and a face-up or
 * face-down status. The status decides which bitmap dspImg draws. A card can also carry an
 * optional int array of per-card data slots, which exists only when the seven-argument constructor
 * gets a count of zero or more. All fields are plain mutable state, set together by card() or one
 * at a time by the setters.
 */
package jp.eldeza.apli.fiveandjoker;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Card {

    /**
     * Face image, drawn when status is OMOTE; getImgW and getImgH measure this bitmap, so it has
     * to be set before any size is asked for.
     */
    private Bitmap	img = null;
    /**
     * Back image, drawn when status is URA.
     */
    private Bitmap	uraimg = null;

    //
    // 絵柄
    //
    public	static final int SPADE = 0;
    public	static final int HEART = 1;
    public	static final int CLUBS = 2;
    public	static final int DIA__ = 3;
    public	static final int JOKER = 4;

    //
    // ステータス
    //
    public	static final int OMOTE   = 0;       // 表
    public	static final int URA     = 1;       // 裏

    private	int	suit = 0;              // ｽｰﾄ
    private	int	num = 0;               // 数字
    /**
     * Sort key for CardComparator: lower serial numbers come first.
     */
    private	int	serialNum = 0;         // 連番
    private	int	status = 0;            // ステータス

    /**
     * Per-card data slots, read by getDat and written by setDat. It stays null unless a count of
     * zero or more was given at construction, and its length is fixed once it is created.
     */
    private	int	[]flgCnt = null;       // 選択フラグカウンタ

    /**
     * 手札データ
     *
     */
    public Card(Bitmap aimg, Bitmap auraimg, int asuit, int anum,
                int aserialNum, int astatus) {
        // Passes -1 as the data count, so a card built this way has no data slots and getDatMax
        // returns 0.
        this(aimg, auraimg, asuit, anum, aserialNum, astatus, -1);
    }
    public Card(Bitmap aimg, Bitmap auraimg, int asuit, int anum,
                int aserialNum, int astatus, int adatCount	) {

        card(aimg, auraimg, asuit, anum, aserialNum, astatus);

        // A count of 0 still creates an array, just an empty one, so getDatMax returns 0 in that
        // case too.
        if (adatCount >= 0) {
            flgCnt = new int[adatCount];
        }
    }

    //****************************************************************************
    // function  カード表示
    //
    // parameter
    //  in  Canvas  canvas　キャンバスクラス
    //          int x位置
    //          int y位置
    //
    //****************************************************************************
    public	void dspImg(
            Canvas	canvas,
            int		x,
            int		y
    ) {

        // Draws with (x, y) as the top-left corner and no Paint. The status picks the bitmap, and
        // a status other than OMOTE or URA leaves the canvas untouched.
        switch (status) {
            case	OMOTE:

                canvas.drawBitmap(img, x, y, null);
                break;

            case	URA:

                canvas.drawBitmap( uraimg, x, y, null );
                break;
        }
    }
    //****************************************************************************
    // function  カードサイズ取得(W)
    //****************************************************************************
    public	int getImgW(
    ) {
        // The width comes from the face image even while the card is showing its back.
        return( img.getWidth());
    }
    //****************************************************************************
    // function  カードサイズ取得(H)
    //****************************************************************************
    public	int getImgH(
    ) {
        return( img.getHeight());
    }
    //****************************************************************************
    // function  フラグ取得
    //****************************************************************************
    public	int getDat( int adatPnt )
    {
        int	flg;

        // A card without a data array reads as 0 for every index instead of failing.
        if( flgCnt == null ) return( 0 );

        flg = flgCnt[adatPnt];

        return( flg );
    }
    //****************************************************************************
    // function  フラグセット
    //****************************************************************************
    public	void setDat(
            int    adatPnt,
            int	 aflg
    ) {
        // Unlike getDat there is no null check here. The card must have been built with a data
        // count of zero or more, and adatPnt must be in 0..getDatMax()-1.
        flgCnt[adatPnt] = aflg;
    }
    //****************************************************************************
    // function  データサイズ取得
    //****************************************************************************
    public	int getDatMax(
    ) {
        if( flgCnt == null ) return( 0 );

        return( flgCnt.length );
    }

    //****************************************************************************
    // function  カードセット
    //****************************************************************************
    public void card(
            Bitmap	aimg,
            Bitmap	auraimg,
            int	asuit,
            int    anum,
            int    aserialNum,
            int    astatus
    ) {

        // Replaces every field except the data array, so reusing a card through card() keeps its
        // stored slot values.
        img   		= aimg;
        uraimg		= auraimg;
        suit  		= asuit;
        num   		= anum;
        serialNum   = aserialNum;
        status 		= astatus;
    }

    //****************************************************************************
    // function  カード取得（画像）
    //****************************************************************************
    public Bitmap getImg() {
        return img;
    }

    //****************************************************************************
    // function  カード取得（数字）
    //****************************************************************************
    public int getNum() {
        return num;
    }

    //****************************************************************************
    // function  カード取得（並び順シリアル番号）
    //****************************************************************************
    public int getSerialNum() {
        return serialNum;
    }

    //****************************************************************************
    // function  カード取得（ステータス）
    //****************************************************************************
    public int getStatus() {
        return status;
    }

    //****************************************************************************
    // function  カード取得（スート）
    //****************************************************************************
    public int getSuit() {
        return suit;
    }

    //****************************************************************************
    // function  カード取得（画像）　裏画像の取得
    //****************************************************************************
    public Bitmap getUraImg() {

        return uraimg;
    }

    //****************************************************************************
    // function  カードセット（画像）
    //****************************************************************************
    public void setImg(Bitmap img) {
        this.img = img;
    }

    //****************************************************************************
    // function  カードセット（数字）
    //****************************************************************************
    public void setNum(int num) {
        this.num = num;
    }

    //****************************************************************************
    // function  カードセット（並び順シリアル番号）
    //****************************************************************************
    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    //****************************************************************************
    // function  カードセット（ステータス）
    //****************************************************************************
    public void setStatus(int status) {
        this.status = status;
    }

    //****************************************************************************
    // function  カードセット（スート）
    //****************************************************************************
    public void setSuit(int suit) {
        this.suit = suit;
    }

    //****************************************************************************
    // function  カードセット（画像）　裏画像のセット
    //****************************************************************************
    public void setUraImg(Bitmap uraimg) {
        this.uraimg = uraimg;
    }


}
