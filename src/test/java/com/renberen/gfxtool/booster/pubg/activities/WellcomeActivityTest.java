/*
 * Covers the welcome screen. On a first launch it goes through the language picker, and on later
 * launches straight to the main screen. It also covers the privacy policy button's offline,
 * browser and chooser paths, the card advertising another app with its install button, and hiding
 * the content while paused. Every test builds the screen through start, which waits until the
 * binding exists, and seeds or reads shared preferences through prefs. reset clears the cached
 * splash view and the home fragment so each screen inflates its own layout and the fragment check
 * starts from nothing.
 */
package com.renberen.gfxtool.booster.pubg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.localization.ChangeLanguageActivity;
import com.renberen.gfxtool.booster.pubg.localization.ChangeLanguageActivityTest;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class WellcomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        SSActivity.cachedView = null;
        HomeFragment.instance = null;
    }

    @Test
    public void firstLaunchGoesThroughThePickerToTheMainScreenInTheChosenLanguage() {
        WellcomeActivity welcome = start().get();
        welcome.binding.actionButton.performClick();
        Intent toPicker = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ChangeLanguageActivity.class.getName(), toPicker.getComponent().getClassName());

        ChangeLanguageActivity picker = Robolectric.buildActivity(ChangeLanguageActivity.class, toPicker).setup().get();
        // Before a language is chosen only skip is offered; tapping a row is what reveals save.
        assertEquals(View.VISIBLE, picker.skipButton.getVisibility());
        assertEquals(View.GONE, picker.saveButton.getVisibility());
        ChangeLanguageActivityTest.row(picker, "Hindi").performClick();
        assertEquals(View.VISIBLE, picker.saveButton.getVisibility());

        // Taken before saving so the test can show that the main screen opened after the change
        // gets a different home fragment from the one that existed before.
        HomeFragment oldHome = HomeFragment.InstanceProvider.getInstance();
        picker.saveButton.performClick();
        // Saving writes the language code under key in LocalizationPref, finishes the picker and
        // starts the main screen; the flags are compared with equals, so exactly NEW_TASK and
        // CLEAR_TASK must be set and nothing else.
        assertEquals("hi", prefs("LocalizationPref").getString("key", null));
        assertTrue(picker.isFinishing());
        Intent toMain = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, toMain.getFlags());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The new main screen's configuration carries the saved language as its first locale.
        assertEquals("hi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertNotSame(oldHome, HomeFragment.InstanceProvider.getInstance());
    }

    @Test
    public void secondLaunchGoesStraightToTheMainScreen() {
        // A true value under key in LanguagesShowPref marks the picker as already seen, so the
        // action button goes past it.
        prefs("LanguagesShowPref").edit().putBoolean("key", true).apply();
        WellcomeActivity welcome = start().get();
        welcome.binding.actionButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyButtonOnlyToastsWhenOfflineAndOpensThePolicyOnline() {
        WellcomeActivity welcome = start().get();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept before it is cleared, so the second half can restore the
        // same state.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the click only shows the connection-problem toast and starts
        // nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        welcome.binding.privacyPolicyButton.performClick();
        assertEquals(app.getString(R.string.network_connection_problem), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        welcome.binding.privacyPolicyButton.performClick();
        Intent opened = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app.getString(R.string.privacyPolicyLink), opened.getDataString());

        // With no browser on the device, the system chooser opens for the link.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, choose);
        // checkActivities(true) makes Robolectric refuse intents that no registered activity
        // resolves, so the plain view intent cannot open and only the chooser registered above
        // can; the link then travels inside EXTRA_INTENT.
        shadowOf(app).checkActivities(true);
        welcome.binding.privacyPolicyButton.performClick();
        Intent chosen = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chosen.getAction());
        assertEquals(app.getString(R.string.privacyPolicyLink),
                chosen.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
    }

    @Test
    public void installButtonOpensTheStorePageOfTheShownApp() {
        WellcomeActivity welcome = start().get();
        String title = ((TextView) welcome.findViewById(R.id.adTitleTV)).getText().toString();
        // The card shows one of two apps, so the expected package is derived from the title and
        // the test holds whichever app the screen chose.
        String pkg = title.equals("Superx Unroot") ? "com.renberen.superxunroot" : "com.renberen.gfxtool.booster.ff";
        welcome.findViewById(R.id.installBtn).performClick();
        Intent store = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, store.getDataString());
    }

    @Test
    public void installedAppsAreRecordedAndLeftOutOfTheCard() {
        // Registering a launcher activity for this package makes that app look installed.
        ComponentName launcher = new ComponentName("com.renberen.superxunroot", "com.renberen.superxunroot.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // Four fresh screens, each with the cached view cleared so it inflates anew, must all show
        // the other app, so the installed one is never picked whichever way the choice falls; the
        // installed package is recorded in DevAppsPref under its name prefixed with app.
        for (int i = 0; i < 4; i++) {
            SSActivity.cachedView = null;
            assertEquals("FF GFX Tool", ((TextView) start().get().findViewById(R.id.adTitleTV)).getText().toString());
        }
        assertEquals("com.renberen.superxunroot", prefs("DevAppsPref").getString("appcom.renberen.superxunroot", null));

        // A recorded app stays out; with both out the card keeps its defaults and install does nothing.
        prefs("DevAppsPref").edit().putString("appcom.renberen.gfxtool.booster.ff", "com.renberen.gfxtool.booster.ff").apply();
        SSActivity.cachedView = null;
        WellcomeActivity welcome = start().get();
        // With both packages recorded the title keeps empty text and the install button gets no
        // click listener.
        assertEquals("", ((TextView) welcome.findViewById(R.id.adTitleTV)).getText().toString());
        assertFalse(welcome.findViewById(R.id.installBtn).hasOnClickListeners());
    }

    @Test
    public void welcomeContentIsHiddenWhilePausedAndShownAgainWhenRecreated() {
        ActivityController<WellcomeActivity> controller = start();
        // Pausing makes the foreground view invisible, and resuming makes it visible again.
        controller.pause();
        assertEquals(View.INVISIBLE, controller.get().binding.foregroundView.getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, controller.get().binding.foregroundView.getVisibility());

        // Recreated (a rotation), the screen shows its content again.
        controller.recreate();
        // After recreate the new activity's binding is waited on again before the action button is
        // checked to be on screen.
        Ui.waitFor(() -> controller.get().binding != null);
        assertTrue(controller.get().binding.actionButton.isShown());
    }

    private ActivityController<WellcomeActivity> start() {
        // setup runs create, start and resume; the helper then waits for the binding, since the
        // tests read it straight away.
        ActivityController<WellcomeActivity> controller = Robolectric.buildActivity(WellcomeActivity.class).setup();
        Ui.waitFor(() -> controller.get().binding != null);
        return controller;
    }

    private SharedPreferences prefs(String name) {
        // Opens the named preferences file of the test application in private mode, the same file
        // the screens read and write, so values seeded here reach them.
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
