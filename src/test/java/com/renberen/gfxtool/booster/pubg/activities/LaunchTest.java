/*
 * Drives the launcher intent through the splash screen into the welcome screen, and checks that
 * the welcome screen shows the very view the splash inflated in the background. reset clears the
 * static fields that the splash and the four fragments fill, because those statics outlive one
 * test and a leftover value would let the waits pass at once. The test then runs the looper in two
 * steps to bracket the moment the splash starts the next screen. hasText walks the view tree to
 * find the visible app name.
 */
package com.renberen.gfxtool.booster.pubg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renberen.gfxtool.booster.pubg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.deviceinfo.DeviceInfoFragment;
import app.home.HomeFragment;
import app.ui2.ExitFragment;
import daltelio.DalteLioFragment;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void reset() {
        SSActivity.cachedView = null;
        HomeFragment.instance = null;
        DalteLioFragment.instance = null;
        DeviceInfoFragment.instance = null;
        ExitFragment.instance = null;
    }

    @Test
    public void splashShowsThenTheWelcomeScreenReusesTheViewItInflated() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SSActivity splash = Robolectric.buildActivity(SSActivity.class, launcher).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(hasText(content, app.getString(R.string.app_name)));

        // Waits until the background work has filled the cached view and all four fragment
        // instances, and only then captures the view, so the later assertSame compares against
        // what the splash built.
        Ui.waitFor(() -> SSActivity.cachedView != null && DalteLioFragment.instance != null
                && HomeFragment.instance != null && DeviceInfoFragment.instance != null && ExitFragment.instance != null);
        View inflated = SSActivity.cachedView;

        // The two runs bracket the splash's delay: after 7 s no activity has been started, after 9
        // s in total the welcome screen has been, and the splash is finishing.
        Ui.run(Duration.ofSeconds(7));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Ui.run(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WellcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        WellcomeActivity welcome = Robolectric.buildActivity(WellcomeActivity.class, next).setup().get();
        // Both the binding root and the content frame's first child must be the captured object,
        // so the welcome screen reuses the splash's view rather than inflating its own.
        assertSame(inflated, welcome.binding.rootView);
        assertSame(inflated, ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, welcome.binding.actionButton.getVisibility());
        assertNotNull(inflated.findViewById(R.id.installBtn));
    }

    /**
     * Depth-first search for a TextView whose text equals text and which is shown, so a hidden
     * view holding the app name does not count; contentEquals compares against the CharSequence
     * without converting it to a String.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
