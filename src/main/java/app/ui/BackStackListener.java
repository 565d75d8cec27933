package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.t51;
import com.google.android.gms.internal.ads.w9;
import com.google.android.material.appbar.MaterialToolbar;
import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import checks.Preconditions;

import app.home.HomeFragment;

/**
 * Keeps the toolbar title and navigation mode in step with the fragment back stack.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    @Override
    public final void onBackStackChanged() {
        int i = MainActivity.INITIAL_FLAG;
        Preconditions.checkNotNullParameter(this.activity, "this$0");
        // A HomeFragment among the current fragments resets the title. A binding that is not yet
        // set throws instead.
        List<Fragment> fragments = this.activity.A().c.g();
        Preconditions.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator<Fragment> it = fragments.iterator();
        while (true) {
            if (it.hasNext()) {
                Fragment fragment = it.next();
                if (fragment instanceof HomeFragment) {
                    MainActivity mainActivity = this.activity;
                    t51 binding = mainActivity.binding;
                    if (binding == null) {
                        Preconditions.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((MaterialToolbar) ((w9) binding.i).d).setTitle(R.string.home);
                }
            } else {
                break;
            }
        }
        ArrayList<androidx.fragment.app.a_2> arrayList = this.activity.A().d;
        // With more than one entry, the up arrow replaces the drawer toggle and isHomeShown is
        // cleared. NavigationClickListener reads that flag. A null list counts as zero.
        if ((arrayList != null ? arrayList.size() : 0) > 1) {
            MainActivity mainActivity2 = this.activity;
            androidx.appcompat.app.b_2 drawerToggle = mainActivity2.drawerToggle;
            Preconditions.checkNotNull(drawerToggle);
            drawerToggle.f(false);
            androidx.appcompat.app.a_2 actionBar = mainActivity2.D();
            Preconditions.checkNotNull(actionBar);
            actionBar.n(true);
            mainActivity2.isHomeShown = false;
            return;
        }
        // At the root, the drawer toggle returns.
        MainActivity mainActivity3 = this.activity;
        mainActivity3.isHomeShown = true;
        androidx.appcompat.app.b_2 drawerToggle2 = mainActivity3.drawerToggle;
        Preconditions.checkNotNull(drawerToggle2);
        drawerToggle2.f(true);
        androidx.appcompat.app.a_2 actionBar2 = mainActivity3.D();
        Preconditions.checkNotNull(actionBar2);
        actionBar2.n(false);
    }

    public BackStackListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
