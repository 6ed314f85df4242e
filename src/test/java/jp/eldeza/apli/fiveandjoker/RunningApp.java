package jp.eldeza.apli.fiveandjoker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * MainActivity as Robolectric builds it, on the screen and display that the test class configures,
 * with its view tapped as a user taps it and its game thread's fields read.
 */
class RunningApp {

    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();
    final MainView view = ReflectionHelpers.getField(activity, "view");
    final MainThread thread = view.getThread();

    /** Started once init() has run on the game thread, which it does before its first frame. */
    RunningApp() throws InterruptedException {
        StandInDisplay display = Shadow.extract(view);
        assertNotNull(display.frame(30000));
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T> T get(String field) {
        return ReflectionHelpers.getField(thread, field);
    }

    void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The option menu's item with the given id, chosen. */
    void choose(int item) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the app: onPause stops the game thread and finishes the activity. */
    void leave() {
        controller.pause();
    }
}
