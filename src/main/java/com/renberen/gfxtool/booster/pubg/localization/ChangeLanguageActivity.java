/*
 * Lets the user pick the app language from a fixed list and saves the choice. The
 * isUserNavigateFromMenu extra sets the mode: from the menu it shows an up button and hides the
 * bottom bar, otherwise it marks the chooser as shown and offers Skip. Each selection in the
 * adapter updates selectedLanguage and reveals Save once it differs from LanguageHelper's current
 * language. Save stores the code, drops cached fragment instances and restarts MainActivity in a
 * fresh task, while Skip just opens MainActivity.
 */
package com.renberen.gfxtool.booster.pubg.localization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import java.util.ArrayList;

import languages.LanguageAdapter;
import languages.LanguageHelper;
import languages.LanguageItem;
import languages.OnLanguageSelectedListener;

import daltelio.DalteLioFragment;

import app.home.HomeFragment;

import app.deviceinfo.DeviceInfoFragment;

import app.ui2.ExitFragment;

public class ChangeLanguageActivity extends AppCompatActivity {

    public MaterialButton saveButton, skipButton;
    public LinearLayout bottomLayout;
    /**
     * A language code such as "ar"; starts as LanguageHelper's current code and is replaced on
     * each adapter selection.
     */
    public String selectedLanguage = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        selectedLanguage = LanguageHelper.getLanguage(this);

        bottomLayout = findViewById(R.id.bottom_layout);

        saveButton = findViewById(R.id.saveBtn);
        skipButton = findViewById(R.id.skipBtn);

        //Set ActionBar Title
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.menu_change_language));

        // The extra defaults to false, so any start without it takes the first-run path.
        if (getIntent().getBooleanExtra("isUserNavigateFromMenu", false)) {
            //Add BackButton on the toolbar
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            bottomLayout.setVisibility(View.GONE);
        } else {
            //Remove BackButton on the toolbar
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            bottomLayout.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.VISIBLE);
            // On the first-run path Save stays hidden until a different language is picked,
            // leaving Skip as the only action.
            saveButton.setVisibility(View.GONE);

            // Records that the language screen has been shown; written on every non-menu start,
            // not only the first.
            getApplicationContext().getSharedPreferences("LanguagesShowPref", Context.MODE_PRIVATE).edit().putBoolean("key", true).apply();
        }

        //Click Event
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored before finish and restart; apply updates the in-memory preferences at
                // once and writes to disk in the background.
                getApplicationContext().getSharedPreferences("LocalizationPref", Context.MODE_PRIVATE).edit().putString("key", selectedLanguage).apply();

                finish();
                //Open the main screen in a new task
                Intent intent = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                // Clearing the task ends every existing activity, so MainActivity is created again
                // instead of being brought back from the old stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                //region Clear cached fragment instances
                // Static fragment instances are cleared so no screen reuses text from the old
                // language.
                HomeFragment.instance = null;
                if (DalteLioFragment.instance != null)
                    DalteLioFragment.instance = null;

                if (DeviceInfoFragment.instance != null)
                    DeviceInfoFragment.instance = null;

                if (ExitFragment.instance != null)
                    ExitFragment.instance = null;
                //endregion

                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        //Click Event
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip writes no preference and starts MainActivity without task flags, so the
                // stored language is unchanged.
                finish();
                //Open the main screen
                Intent intent = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // List order is display order; each item pairs a raw resource, a display name and the code
        // the listener receives.
        ArrayList<LanguageItem> languageList = new ArrayList<>();
        languageList.add(new LanguageItem(R.raw.ar, "Arabic", "ar"));
        languageList.add(new LanguageItem(R.raw.en, "English", "en"));
        languageList.add(new LanguageItem(R.raw.hi, "Hindi", "hi"));
        languageList.add(new LanguageItem(R.raw.in, "Indonesian", "in"));
        languageList.add(new LanguageItem(R.raw.ja, "Japanese", "ja"));
        languageList.add(new LanguageItem(R.raw.ko, "Korean", "ko"));
        languageList.add(new LanguageItem(R.raw.ml, "Malayalam", "ml"));
        languageList.add(new LanguageItem(R.raw.ms, "Malay", "ms"));
        languageList.add(new LanguageItem(R.raw.ta, "Tamil", "ta"));
        languageList.add(new LanguageItem(R.raw.th, "Thai", "th"));
        languageList.add(new LanguageItem(R.raw.ur, "Urdu", "ur"));
        languageList.add(new LanguageItem(R.raw.vi, "Vietnamese", "vi"));

        RecyclerView recyclerView = findViewById(R.id.languagesRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LanguageAdapter(this, languageList, new OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(String selectedCode) {
                selectedLanguage = selectedCode;

                // For example, with "en" stored, tapping Arabic sets "ar" and shows Save; tapping
                // English afterwards matches again but nothing hides the buttons.
                if (!selectedLanguage.equals(LanguageHelper.getLanguage(ChangeLanguageActivity.this))) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    saveButton.setVisibility(View.VISIBLE);

                    // From the menu only Save is offered; on the first-run path Skip stays next to
                    // it.
                    if (getIntent().getBooleanExtra("isUserNavigateFromMenu", false))
                        skipButton.setVisibility(View.GONE);
                    else
                        skipButton.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar home item is handled; the result still comes from the superclass call
        // below.
        switch (item.getItemId()) {
            case android.R.id.home:
                // handle the toolbar back button click here
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
