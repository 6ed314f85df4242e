package jp.eldeza.apli.fiveandjoker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start of the app under Robolectric, its host here: the launcher's intent resolved
 * through the manifest, the activity brought up to resumed on a 720x1280 screen, the game thread's
 * first frame written to target/title.png, then the app left as a user leaves it.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp", shadows = StandInDisplay.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> app = Robolectric.buildActivity(main, launcher).setup();

        ViewGroup layout = app.get().findViewById(android.R.id.content);
        StandInDisplay display = Shadow.extract(((ViewGroup) layout.getChildAt(0)).getChildAt(0));
        Bitmap frame = display.frame(60000);
        File png = new File("target", "title.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The title screen: " + png.getAbsolutePath());

        app.pause().stop().destroy();
    }
}
