/*
 * Runs as one Robolectric test that walks the app from its launch intent. A loop advances the main
 * looper in 100 ms steps, launches any activity the app started, and prints the current activity's
 * visible texts whenever they change. launch builds each activity through Robolectric, and texts
 * collects strings depth first from the decor view.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of starting the app (README's start command): launches the manifest's launcher
 * activity, lets the app's own clock run, starts each activity the app asks for, and prints every
 * screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity current = launch(intent);
        String shown = "";
        // The run lasts start.seconds (15 by default) times ten steps of 100 ms, so the default
        // gives 150 steps.
        for (int step = 0; step < Integer.getInteger("start.seconds", 15) * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives work on other threads time to post back to the main
            // looper.
            Thread.sleep(5);
            // At most one started activity is taken per step. The previous activity is left as it
            // is, and only the newest one is printed.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                current = launch(next);
            }
            String screen = current.getClass().getSimpleName() + ": " + texts(current.getWindow().getDecorView());
            // Comparing with the last printed line keeps an unchanged screen from printing again
            // on every step.
            if (!screen.equals(shown)) {
                System.out.println("SCREEN " + screen);
                shown = screen;
            }
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component. The class is loaded by name and must be an
        // Activity, or asSubclass throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view is skipped along with all its children, so only what is visible on screen
        // is printed.
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
