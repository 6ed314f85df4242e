/*
 * Runs the game screen as a full-screen Activity. onCreate hides the status bar, applies the Holo
 * theme, builds a vertical LinearLayout holding a single MainView, and then starts that view's
 * worker thread. Menu creation, preparation and selection are all forwarded to the view's
 * MainThread. The screen is kept on from onResume to onPause, and onPause also stops the thread
 * and finishes the activity, so leaving the screen ends this instance instead of pausing it.
 */
package jp.eldeza.apli.fiveandjoker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class MainActivity extends Activity {
    // 画面サイズ
    //----------------------
    private static final		int	FP	= ViewGroup.LayoutParams.MATCH_PARENT;			// フィルパレント

    // クラス
    //----------------------
    private	MainView view = null;
    private LinearLayout layout = null;
    /**
     * Cached in onResume and reused in onPause to clear the keep-screen-on flag. onResume always
     * runs before onPause, so the field is set by the time onPause needs it.
     */
    private	Window	window = null;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // スタータスバーの非表示
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);		//強制スタータス解除
        // FLAG_FORCE_NOT_FULLSCREEN is cleared first because it would otherwise override
        // FLAG_FULLSCREEN and keep the status bar visible.
        getWindow().addFlags(		WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // テーマ
        setTheme(android.R.style.Theme_Holo);

        // メイン画面生成
        dspMainLayout();

    }
	//***********************************************************************************
	// function  スタート
	//***********************************************************************************
    @Override
    protected void onStart(
    ){
        super.onStart();
    }

	//***********************************************************************************
	// function  restore
	//***********************************************************************************
    @Override
    protected void onRestoreInstanceState(
          Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
    }
	//***********************************************************************************
	// function  resume
	//***********************************************************************************
	@Override
	protected void onResume(
            ) {
		super.onResume();

        //画面は常にオン
        window		= getWindow();
        // Keeps the display awake while the game is in front; the clearFlags call in onPause
        // undoes this.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
    //************************************************************************
    // セーブ
    //************************************************************************
    @Override
    protected void onSaveInstanceState(
            Bundle outState) {

        super.onSaveInstanceState(outState);
    }
	//***********************************************************************************
	// function  pause
	//***********************************************************************************
	@Override
	protected void onPause(
            ) {
		super.onPause();

        // 画面スリープ有効
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // stopThread turns the thread's loop off and joins it, so this call waits for the worker
        // to end before finish() runs.
        view.stopThread();
        // Finishing here means a return to the app goes through onCreate again, which builds a new
        // view and a new thread.
        finish();

    }
	//***********************************************************************************
	// function  stop
	//***********************************************************************************
	@Override
	protected void onStop(
        ) {
		super.onStop();
    }

	//***********************************************************************************
	// function  destroy
	//***********************************************************************************
	@Override
	protected void onDestroy(
        ) {
		super.onDestroy();
    }

	//***********************************************************************************
	// function  restart
	//***********************************************************************************
	@Override
	protected void onRestart(
        ) {
		super.onRestart();
    }

     //************************************************************************
     // function   オプションメニュー初回起動時
     //************************************************************************
    @Override
    public boolean onCreateOptionsMenu(
            Menu menu
    ){
        super.onCreateOptionsMenu(menu);
        // The thread is created in onCreate, so getThread is not null by the time the system asks
        // for the menu. The thread's return value decides whether the menu is shown.
        return( view.getThread().onCreateOptionsMenu(menu) );
    }

     //************************************************************************
     // function  オプションメニュー表示直前処理
     //************************************************************************
    @Override
    public boolean onPrepareOptionsMenu(
           Menu menu
   ) {
        // Called before each showing of the menu; the thread decides what items are visible or
        // enabled.
        return( view.getThread().onPrepareOptionsMenu( menu ));
    }
    //*****************************************************************************
    // function  オプションメニュー選択時処理
    //*****************************************************************************
    @Override
    public boolean onOptionsItemSelected(
            final MenuItem item
    ) {
        // Selection handling is left entirely to the thread, and its boolean tells the system
        // whether the item was consumed.
        return( view.getThread().onOptionsItemSelected( item ));
    }

    //***********************************************************************************
    // function  メイン画面生成
    //		・ビューの生成
    //		・スレッドスタート
    //***********************************************************************************
	public void	dspMainLayout(
			)
	{
        // メイン・ビュー
        view = new MainView(this);
        // FP is MATCH_PARENT, so the view fills its parent in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(FP, FP));


        //----------------------------------------------------------------------------
        // レイアウト
        //----------------------------------------------------------------------------
        layout = new LinearLayout(this);

        layout.setOrientation(LinearLayout.VERTICAL);    // 縦並び

        //----------------------------------------------------------------------------
        // 表示
        //----------------------------------------------------------------------------
        layout.addView(view);
        // setContentView runs before startThread, so the thread starts only after the view is
        // already attached as the window's content.
        setContentView(layout);

        //***** スレッド・スタート *****//
        view.startThread(this);
    }
}
