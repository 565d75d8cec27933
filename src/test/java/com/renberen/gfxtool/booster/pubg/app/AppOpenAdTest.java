/*
 * Checks the app-open ad manager that App holds. It loads an ad when a screen starts, shows it
 * when the user returns to the app, and loads a fresh ad once that one is dismissed. With the
 * premium flag off it loads nothing. The process lifecycle is started by hand before each test so
 * that the manager can see the app go to the background and come back.
 */
package com.renberen.gfxtool.booster.pubg.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.InitializationProvider;

import com.renberen.gfxtool.booster.pubg.adsmanager.AdsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    public static class Screen extends AppCompatActivity {
    }

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void startProcessLifecycle() {
        // On a device the manifest's startup provider starts the process lifecycle; Robolectric
        // starts no providers, so the host does it here.
        new InitializationProvider().attachInfo(app, null);
    }

    @Test
    public void loadsAtLaunchShowsOnReturnToTheAppAndReloadsAfterDismissal() {
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();
        App.AppOpenAdManager manager = app.appOpenAdManager;
        Ui.waitFor(manager::isAdAvailable);
        // The first ad is kept so the test can show that, after dismissal, the manager holds a
        // different one.
        g3.a_2 first = manager.ad;

        // The user leaves the app and comes back.
        screen.pause().stop();
        // One second in the background before the screen returns.
        Ui.run(Duration.ofSeconds(1));
        screen.start().resume();
        // Returning to the foreground starts showing the stored ad at once.
        assertTrue(manager.isShowingAd);
        assertNotNull(manager.ad);

        // Shown, then dismissed: the callback frees the manager and a fresh ad loads.
        Ui.waitFor(() -> !manager.isShowingAd && manager.isAdAvailable());
        assertNotSame(first, manager.ad);
        assertFalse(manager.isLoading);
    }

    @Test
    public void requestsNoAdWhenThePremiumFlagIsOff() {
        // The premium flag is turned off before any screen starts, so after a second the manager
        // is not loading and holds no ad.
        AdsUtil.setFeaturePremium(app, false);
        Robolectric.buildActivity(Screen.class).setup();
        Ui.run(Duration.ofSeconds(1));
        assertFalse(app.appOpenAdManager.isLoading);
        assertNull(app.appOpenAdManager.ad);
    }
}
