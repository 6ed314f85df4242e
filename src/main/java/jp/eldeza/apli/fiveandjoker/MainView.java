/*
 * A SurfaceView that owns the game's worker thread. startThread creates and starts a MainThread
 * with the surface holder, the activity and a Handler; stopThread ends it; and touch events are
 * passed straight to it. The SurfaceHolder callbacks are registered but are all empty.
 */
package jp.eldeza.apli.fiveandjoker;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainView  extends SurfaceView implements SurfaceHolder.Callback {

    private MainThread thread;
    private SurfaceHolder holder;

    public MainView(Context context) {
        super(context);

        holder = this.getHolder();
        holder.addCallback(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return thread.onTouchEvent(event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }


    @Override
    public void surfaceChanged(
            SurfaceHolder holder,
            int format,
            int width,
            int height)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public void startThread(MainActivity activity) {

        if( thread == null
                || thread.getState() == Thread.State.TERMINATED
        ) {
            // Handler() binds to the calling thread's Looper, here the UI thread, because
            // startThread is called from onCreate. A thread that is still alive is left running
            // rather than doubled.
            thread = new MainThread(holder, activity, new Handler());
            thread.start();
        }
    }

    public void stopThread(){

        try {
            if(thread==null) return;

            // スレッドストップ
            thread.setThreadLoop( false );
            // join blocks the caller, which here is the UI thread in onPause, until the worker
            // leaves its loop.
            thread.join();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public MainThread getThread(){
        return(thread);
    }

}
