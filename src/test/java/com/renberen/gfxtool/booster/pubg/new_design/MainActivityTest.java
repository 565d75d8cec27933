/*
 * Tests MainActivity's home screen: the toolbar button acting as drawer toggle at home and as back
 * elsewhere, the exit screen reached with back, the drawer's menu actions and the consent step at
 * start. Every test begins from startAtHome. Ui.waitFor drives the main looper between steps
 * because fragments and dialogs appear asynchronously. The static fragment instances that the
 * tests read are cleared before each test.
 */
package com.renberen.gfxtool.booster.pubg.new_design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.app.App;
import com.renberen.gfxtool.booster.pubg.localization.ChangeLanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.home.HomeFragment;
import app.ui2.ExitFragment;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshScreens() {
        // Robolectric keeps static state between tests; a process of the app starts without these.
        HomeFragment.instance = null;
        ExitFragment.instance = null;
    }

    /**
     * Setup alone doesn't guarantee that home is showing, so the method waits until the gfxToolBtn
     * view exists, which marks HomeFragment as inflated.
     */
    private MainActivity startAtHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitFor(() -> activity.findViewById(R.id.gfxToolBtn) != null);
        return activity;
    }

    /**
     * The button is found by its kind rather than by id: the first ImageButton child with a
     * content description. This relies on the toggle or up arrow being the only such child.
     */
    private static View navigationButton(MainActivity activity) {
        for (int i = 0; i < activity.binding.toolbar.getChildCount(); i++) {
            View child = activity.binding.toolbar.getChildAt(i);
            if (child.getContentDescription() != null && child instanceof android.widget.ImageButton) {
                return child;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** The drawer slides as frames are drawn; Robolectric draws none, so the test steps them. */
    private static void drawFrames(MainActivity activity) {
        // Sixty 16 ms steps give the drawer 60 × 16 = 960 ms of frames, so its slide can settle
        // before isDrawerOpen is read.
        for (int frame = 0; frame < 60; frame++) {
            // computeScroll advances the drawer's settling one step, which a drawn frame would
            // otherwise do.
            activity.binding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void homeDrawerAndBackStackKeepTitleAndNavigationButton() {
        MainActivity activity = startAtHome();
        assertEquals("Home", activity.binding.toolbar.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);

        navigationButton(activity).performClick();
        drawFrames(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        navigationButton(activity).performClick();
        drawFrames(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Back at home opens the exit screen: its title and the up arrow replace home's.
        activity.onBackPressed();
        Ui.waitFor(() -> activity.findViewById(R.id.exitBtn) != null);
        assertEquals("Exit", activity.binding.toolbar.getTitle().toString());
        assertFalse(activity.drawerToggle.isDrawerIndicatorEnabled());
        assertFalse(activity.isHomeShown);
        assertTrue(((ImageView) ExitFragment.instance.requireView().findViewById(R.id.animation_view)).getDrawable()
                instanceof GradientDrawable);

        // Away from home the navigation button goes back.
        navigationButton(activity).performClick();
        // The switch back to home finishes on the main looper, so the test waits for isHomeShown
        // instead of reading it right after the click.
        Ui.waitFor(() -> activity.isHomeShown);
        assertEquals("Home", activity.binding.toolbar.getTitle().toString());
        assertTrue(activity.drawerToggle.isDrawerIndicatorEnabled());
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back at home the toolbar shows the drawer button again, and it opens the drawer.
        navigationButton(activity).performClick();
        drawFrames(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheStorePagesAndTheLanguagePicker() {
        MainActivity activity = startAtHome();

        // performIdentifierAction runs the item's handler the way a tap on the drawer entry would,
        // without opening the drawer.
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_rate_app, 0);
        // The store entries go through a confirmation dialog, and the started intent is read only
        // after the dialog is accepted.
        clickPositive();
        assertEquals("https://play.google.com/store/apps/details?id=com.renberen.gfxtool.booster.pubg",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_developer_page, 0);
        clickPositive();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_change_language, 0);
        // The language entry starts the picker with no dialog and marks it as opened from the
        // menu.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeLanguageActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("isUserNavigateFromMenu", false));
    }

    /**
     * Waits for a dialog, accepts it, waits for it to close, then resets the shadow so that a
     * later call can't pick up this same dialog as the latest one.
     */
    private static void clickPositive() {
        Ui.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor(() -> !dialog.isShowing());
        ShadowAlertDialog.reset();
    }

    @Test
    public void consentDismissalStoresTheFlagAndStartsTheAds() {
        MainActivity activity = startAtHome();
        // The inactivity timer on App is taken as the sign that the consent step has ended and the
        // ads have started.
        Ui.waitFor(() -> App.inactivityTimer != null);
        // The default passed here is false, so true shows the dismissal was stored.
        assertTrue(activity.getSharedPreferences("ConsentPref", Context.MODE_PRIVATE).getBoolean("key", false));
        assertNotNull(activity.consentManager);
    }

    @Test
    public void exitScreenCancelReturnsAndExitEndsTheApp() {
        MainActivity activity = startAtHome();
        activity.onBackPressed();
        Ui.waitFor(() -> activity.findViewById(R.id.cancelBtn) != null);
        activity.findViewById(R.id.cancelBtn).performClick();
        Ui.waitFor(() -> activity.isHomeShown);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);

        activity.onBackPressed();
        Ui.waitFor(() -> activity.findViewById(R.id.exitBtn) != null);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof ExitFragment);
        // System.exit would end the test JVM, so a SecurityManager vetoes it. checkExit records
        // the status and throws, and checkPermission allows everything else, so the rest of the
        // click still runs.
        SecurityManager previous = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("the test keeps the JVM");
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            activity.findViewById(R.id.exitBtn).performClick();
        } catch (SecurityException expected) {
            // System.exit was called; the test JVM goes on.
        } finally {
            // The earlier manager is restored in finally, so later tests get normal exit behaviour
            // even if the click throws something else.
            System.setSecurityManager(previous);
        }
        // The array starts at -1, so 0 shows that exit was called, and with status zero.
        assertEquals(0, status[0]);
        assertTrue(activity.isFinishing());
    }
}
