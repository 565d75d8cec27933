/*
 * Builds the toolbar and drawer, routes drawer choices, and sends every screen change through
 * navigateWithSlide, which sets the title and adds a back stack entry named after that title. Two
 * back stack listeners then keep the title in step whenever entries are popped. Back first closes
 * the drawer, then shows the exit screen when only home is left, and otherwise pops. Consent is
 * gathered on every create, while initAds is public and is not called in this class.
 */
package com.renberen.gfxtool.booster.pubg.new_design;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.adsmanager.AdsManager;
import com.renberen.gfxtool.booster.pubg.adsmanager.util.AdmobUtil;
import com.renberen.gfxtool.booster.pubg.app.App;
import com.renberen.gfxtool.booster.pubg.localization.ChangeLanguageActivity;

import app.home.HomeFragment;
import app.ui.BackStackListener;
import app.ui.CloseClickListener;
import app.ui.ConsentFormListener;
import app.ui.DeveloperPageListener;
import app.ui.DismissClickListener;
import app.ui.NavigationClickListener;
import app.ui.RateAppListener;
import app.ui2.ExitFragment;
import daltelio.DalteLioFragment;
import databinding.ActivityMainBinding;
import privacy.ConsentManager;
import timer.InactivityTimer;
import utils.ActivityUtils;

/**
 * Hosts the screens under a toolbar and a drawer. Every screen, home included, enters through
 * navigateWithSlide, so the back stack holds one entry at home.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, so it is null before that.
     */
    public ActivityMainBinding binding;
    /**
     * Public and kept after onCreate. Its toolbar click handling is replaced by
     * NavigationClickListener.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Starts true, matching the home screen that onCreate opens first on a fresh start.
     */
    public boolean isHomeShown = true;
    /**
     * Created anew on every onCreate, including after a recreate.
     */
    public ConsentManager consentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.prepare(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        // The toggle ties the drawer's state to the toolbar's navigation icon. Adding it as a
        // drawer listener and calling syncState makes the icon match the drawer right away.
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.open_drawer, R.string.close_drawer);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Replaces the toggle's own click handling: drawer at home, back elsewhere.
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, binding.drawerLayout, 0));
        binding.navView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        FragmentManager fragments = getSupportFragmentManager();
        // BackStackListener is registered before the title listener below, and both are given
        // every back stack change.
        fragments.addOnBackStackChangedListener(new BackStackListener(this));
        // On the way back, the title follows the entry on top, which is named after its screen's title.
        fragments.addOnBackStackChangedListener(() -> getSupportActionBar().setTitle(
                fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getName()));

        // Only on a fresh start: after a recreate the fragment manager restores the back stack
        // itself, and adding home again would stack a second home entry.
        if (savedInstanceState == null) {
            // Home goes through the same path as every other screen, so entry 0 is named with the
            // home title, which the title listener restores when everything above it is popped.
            navigateWithSlide(R.string.home, HomeFragment.InstanceProvider.getInstance());
        }

        // One listener object is passed for both listener parameters of gatherConsent.
        ConsentFormListener consentListener = new ConsentFormListener(this);
        consentManager = new ConsentManager(this);
        consentManager.gatherConsent(this, consentListener, consentListener);
    }

    /**
     * Sets the title at once and replaces the container's fragment in one committed transaction.
     * The entry is named with the title string so the title listener can read it back after a pop,
     * e.g. popping the exit entry makes the top entry home and the title the home string again.
     * The four animations are enter, exit, pop enter and pop exit, so going back slides the other
     * way. commit() runs later and throws if called after the state is saved.
     */
    public void navigateWithSlide(int titleRes, Fragment fragment) {
        getSupportActionBar().setTitle(titleRes);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(getString(titleRes))
                .commit();
    }

    /**
     * Starts the ads SDK and the ads config request; the inactivity timer retries the request until
     * the config has arrived, paused by App while none of its screens is in front.
     */
    public void initAds() {
        AdmobUtil.init(this);
        AdsManager.init(this);
        // Created only once per process: the static field outlives this activity, so a recreated
        // activity does not start a second timer.
        if (App.inactivityTimer == null) {
            // Built with the application context, which outlives this activity.
            App.inactivityTimer = new InactivityTimer(getApplicationContext());
            // The first run is posted after InactivityTimer.delay, not at once.
            App.inactivityTimer.handler.postDelayed(App.inactivityTimer.runnable, InactivityTimer.delay);
        }
    }

    /**
     * Closes the drawer first for every item, then acts by item id; an unknown id does nothing.
     * Returning true makes the navigation view show the item as selected.
     */
    private boolean onDrawerItemSelected(MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            FragmentManager fragments = getSupportFragmentManager();
            // Entry 0 is home, so popping inclusive from entry 1 removes every screen above it,
            // e.g. home, gfx, exit (3 entries) leaves only home. With a single entry there is
            // nothing to pop.
            if (fragments.getBackStackEntryCount() > 1) {
                fragments.popBackStack(fragments.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else if (id == R.id.nav_change_language) {
            startActivity(new Intent(this, ChangeLanguageActivity.class).putExtra("isUserNavigateFromMenu", true));
        } else if (id == R.id.nav_rate_app) {
            // Each dialog is built and shown in one chain, and no reference to it is kept.
            new AlertDialog.Builder(this, R.style.customProgressDailogStyle)
                    .setTitle(R.string.rate_app)
                    .setMessage(R.string.rate_app_message)
                    .setPositiveButton(R.string.rate_now, new RateAppListener(this))
                    .setNegativeButton(R.string.later, new DismissClickListener())
                    .show();
        } else if (id == R.id.nav_developer_page) {
            new AlertDialog.Builder(this, R.style.customProgressDailogStyle)
                    .setTitle(R.string.more_apps)
                    .setMessage(R.string.more_apps_message)
                    .setPositiveButton(R.string.open, new DeveloperPageListener(this))
                    .setNegativeButton(R.string.cancel, new CloseClickListener())
                    .show();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first press, and only the next press navigates.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            // One entry means only home is left, so back opens the exit screen instead of leaving.
            // A single ExitFragment is kept statically and reused.
            if (ExitFragment.instance == null) {
                ExitFragment.instance = new ExitFragment();
            }
            navigateWithSlide(R.string.exit, ExitFragment.instance);
        } else {
            // With two or more entries the default handling pops the top screen, e.g. from the
            // exit screen (2 entries) back returns to home.
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only while a DalteLioFragment instance exists; otherwise nothing happens after
        // the default handling.
        if (DalteLioFragment.instance != null) {
            DalteLioFragment.instance.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
