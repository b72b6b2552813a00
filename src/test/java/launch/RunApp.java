/*
 * Follows the app's own chain of activities for up to six steps. Each step builds the activity
 * from the intent the previous one started and lets it run half a second. It then draws the decor
 * view into a bitmap, writes a numbered PNG, runs five more seconds and takes the next started
 * intent. The loop stops early once nothing further was started.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the launcher activity, or the one
 * named by -Dactivity, in the real application with Robolectric as host, lets the main looper run
 * so the app moves on by itself, and prints and saves a PNG of each activity it reaches
 * (target/screens/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // Defaults to the splash screen; -Dactivity takes a fully qualified class name, which
        // Class.forName below must be able to load.
        String name = System.getProperty("activity", "com.seldarix.flashannouncer.ui.SplashActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), name);
        File dir = new File("target/screens");
        // The result of mkdirs is ignored, so a rerun writes into the existing folder and
        // overwrites PNGs with the same step and name.
        dir.mkdirs();
        // The cap of six ends the run even when screens keep starting further activities.
        for (int step = 1; intent != null && step <= 6; step++) {
            // The cast to an Activity class is unchecked, hence the warning suppression on the
            // method.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Half a second of looper time lets work posted during creation run before the
            // capture.
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            File png = new File(dir, step + "-" + type.getSimpleName() + ".png");
            View decor = activity.getWindow().getDecorView();
            // At xhdpi one dp is two pixels, so the configured 360dp-wide screen gives a bitmap
            // about 720 pixels wide; a zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // Native graphics mode, set on the class, makes this draw real pixels; Robolectric's
            // legacy mode leaves bitmaps blank.
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Reached " + type.getName() + " (" + png + ")");
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            // Reads started intents from the application, so a start made through any activity is
            // found; null ends the loop.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }
}
