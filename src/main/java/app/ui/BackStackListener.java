/*
 * Keeps the main activity's toolbar in step with the fragment back stack. After every change it
 * sets the home title if a HomeFragment is among the attached fragments. It then shows either the
 * drawer toggle or the up arrow, depending on how many back-stack entries exist.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import java.util.Iterator;
import java.util.List;

import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

import app.home.HomeFragment;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    @Override
    public final void onBackStackChanged() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        List<Fragment> fragments = this.activity.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        // Every attached fragment is checked. Other fragment types leave the title as it was, and
        // the loop ends only when the iterator is exhausted.
        Iterator<Fragment> it = fragments.iterator();
        while (true) {
            if (it.hasNext()) {
                Fragment fragment = it.next();
                if (fragment instanceof HomeFragment) {
                    MainActivity mainActivity = this.activity;
                    ActivityMainBinding binding = mainActivity.binding;
                    // binding is a late-initialised property, so a back-stack change before the
                    // activity sets it throws UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.toolbar.setTitle(R.string.home);
                }
            } else {
                break;
            }
        }
        int backStackEntries = this.activity.getSupportFragmentManager().getBackStackEntryCount();
        // With more than one entry, the up arrow replaces the drawer toggle and isHomeShown is
        // cleared. NavigationClickListener reads that flag.
        if (backStackEntries > 1) {
            ActionBarDrawerToggle drawerToggle = activity.drawerToggle;
            // drawerToggle and the support action bar must exist before any back-stack change,
            // otherwise checkNotNull throws NullPointerException.
            Intrinsics.checkNotNull(drawerToggle);
            drawerToggle.setDrawerIndicatorEnabled(false);
            ActionBar actionBar = activity.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            activity.isHomeShown = false;
            return;
        }
        // Zero or one entry counts as home. For example, a count of 1 hides the up arrow, restores
        // the drawer indicator and sets isHomeShown.
        activity.isHomeShown = true;
        ActionBar actionBar = activity.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);
        ActionBarDrawerToggle drawerToggle = activity.drawerToggle;
        Intrinsics.checkNotNull(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
    }

    public BackStackListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
