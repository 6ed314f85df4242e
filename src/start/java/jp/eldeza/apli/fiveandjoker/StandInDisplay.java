package jp.eldeza.apli.fiveandjoker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.concurrent.Semaphore;

/**
 * Stand-in for the device's display, the host's part only. Robolectric's SurfaceView gives the
 * game thread no canvas; this shadow's holder gives it a canvas on a bitmap of the screen's size
 * and keeps the frame that the thread posts. The frames are drawn for real under Robolectric's
 * NATIVE graphics mode.
 */
@Implements(SurfaceView.class)
public class StandInDisplay extends ShadowSurfaceView {

    private final Holder holder = new Holder();

    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }

    /** A copy of the last posted frame, waiting up to the given time for the first; null if none came. */
    public Bitmap frame(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (holder.posted == 0) {
            if (System.currentTimeMillis() > end) return null;
            Thread.sleep(10);
        }
        holder.drawing.acquire();
        try {
            return holder.screen.copy(Bitmap.Config.ARGB_8888, false);
        } finally {
            holder.drawing.release();
        }
    }

    private class Holder extends FakeSurfaceHolder {
        private final Semaphore drawing = new Semaphore(1);
        private volatile int posted = 0;
        private Bitmap screen = null;
        private Canvas canvas = null;

        /** Like a display refreshing 60 times a second, the next frame's canvas comes 16 ms after a post. */
        @Override
        public Canvas lockCanvas() {
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            drawing.acquireUninterruptibly();
            if (screen == null) {
                DisplayMetrics metrics = realView.getResources().getDisplayMetrics();
                screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(screen);
            }
            return canvas;
        }

        @Override
        public void unlockCanvasAndPost(Canvas posting) {
            posted++;
            drawing.release();
        }
    }
}
