/*
 * Plays the app's start without the App helpers, so no screen is tracked for closing and no state
 * is reset. Control runs from the package manager's launch intent through a loop that builds each
 * started activity and polls for the next one. The last activity built is the one printed and
 * drawn.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import testing.Broker;

/**
 * The start command (README "Start"): the host's part only. It starts the stub server, starts the
 * activity the manifest names as launcher, as Android would, follows the activities the app starts
 * (Splash, then Main), lets the app run a few seconds, then prints the texts visible on the screen
 * it reached and writes a PNG of it to target/start-screen.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("stub server: " + Broker.server().origin());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Each activity the app starts is started in turn, until none is started for a while.
        while (intent != null) {
            // An intent with no component, such as an implicit one, names no class to build here,
            // so the walk stops on the screen reached so far.
            if (intent.getComponent() == null) {
                System.out.println("the app asked for " + intent + " (nothing here answers it)");
                break;
            }
            System.out.println("starting " + intent.getComponent().getClassName());
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, as a launch
            // would.
            screen = Robolectric.buildActivity(type, intent).setup().get();
            long until = System.currentTimeMillis() + 5000;
            intent = null;
            // Each turn runs the main looper's queued work, then sleeps 50 ms so background
            // threads such as network calls can progress; the first start seen ends the wait, and
            // five seconds with none ends the walk.
            while (intent == null && System.currentTimeMillis() < until) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("visible texts:");
        printTexts(root);
        // The decor view's size comes from the @Config qualifiers, and native graphics mode makes
        // draw paint real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen image: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first and skips any subtree that is not shown, so hidden views and
     * their children print nothing; any TextView subclass with text counts, buttons included.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
