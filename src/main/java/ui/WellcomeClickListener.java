/*
 * Click handler that reads the boolean "key" from the LanguagesShowPref preferences. It starts
 * MainActivity when the value is true, and ChangeLanguageActivity when it is false or missing.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renberen.gfxtool.booster.pubg.localization.ChangeLanguageActivity;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

/**
 * The welcome screen's action button: the language picker until it has been shown once (it
 * records that in LanguagesShowPref), the main screen after.
 */
public final class WellcomeClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int flag;

    public WellcomeClickListener(Activity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        // The preferences are read through the application context, so every activity sees the
        // same file; the default of false sends a user who has no stored value to the language
        // screen.
        boolean languagesShown = activity.getApplicationContext()
                .getSharedPreferences("LanguagesShowPref", Context.MODE_PRIVATE).getBoolean("key", false);
        Class<?> next = languagesShown ? MainActivity.class : ChangeLanguageActivity.class;
        // The welcome activity is not finished here, so Back from the next screen returns to it.
        activity.startActivity(new Intent(activity, next));
    }
}
