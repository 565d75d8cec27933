/*
 * Tests the language picker in its two entry modes: opened from the menu with the
 * isUserNavigateFromMenu extra, and opened plainly. Each test builds the activity through
 * Robolectric, clicks rows found by the static row helper, and checks button visibility, stored
 * preferences and the next started activity.
 */
package com.renberen.gfxtool.booster.pubg.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void fromTheMenuShowsTheBackArrowAndNoSkip() {
        // The extra marks the menu entry. Without it the picker behaves as on a plain start, as
        // the second test shows.
        Intent intent = new Intent(app, ChangeLanguageActivity.class).putExtra("isUserNavigateFromMenu", true);
        ChangeLanguageActivity picker = Robolectric.buildActivity(ChangeLanguageActivity.class, intent).setup().get();
        assertTrue((picker.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(View.GONE, picker.bottomLayout.getVisibility());
        assertFalse(app.getSharedPreferences("LanguagesShowPref", Context.MODE_PRIVATE).contains("key"));

        // Choosing a language other than the current one reveals Save, while Skip stays hidden in
        // this mode.
        row(picker, "Japanese").performClick();
        assertEquals(View.VISIBLE, picker.saveButton.getVisibility());
        assertEquals(View.GONE, picker.skipButton.getVisibility());

        // The up arrow reports the android.R.id.home item, so selecting that item here is what a
        // tap on the arrow does.
        picker.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theCurrentLanguageKeepsSaveHiddenAndSkipStoresNothing() {
        ChangeLanguageActivity picker = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        // Picking the language already in use counts as no change, so Save stays hidden.
        row(picker, "English").performClick();
        assertEquals(View.GONE, picker.saveButton.getVisibility());

        picker.skipButton.performClick();
        assertNull(app.getSharedPreferences("LocalizationPref", Context.MODE_PRIVATE).getString("key", null));
        Intent toMain = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // A zero mask means only that FLAG_ACTIVITY_CLEAR_TASK is not set; other flags may be.
        assertEquals(0, toMain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** The picker's row of the given language, after a layout pass that binds every row. */
    public static View row(ChangeLanguageActivity picker, String language) {
        RecyclerView list = picker.findViewById(R.id.languagesRV);
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the RecyclerView bind its
        // children, which Robolectric does not do on its own. Only laid-out children are searched,
        // so every language row must fit in the 4000-pixel height or the lookup ends in the
        // AssertionError.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares against the CharSequence as it is, so styled text still
            // matches.
            if (language.contentEquals(((TextView) row.findViewById(R.id.languageNameTV)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + language);
    }
}
