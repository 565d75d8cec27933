/*
 * Inflates activity_main and looks up the two required child views, failing fast with the missing
 * id's name when either is absent. The root itself serves as the drawer.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.renberen.gfxtool.booster.pubg.R;

/**
 * Views of activity_main: the drawer, its navigation menu and the toolbar above the screens.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(DrawerLayout drawerLayout, NavigationView navView, MaterialToolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller attaches the root itself
        // through setContentView.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Each lookup searches below the root, and a null means the layout lacks that id.
        NavigationView navView = ViewBindings.findChildViewById(root, R.id.nav_view);
        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (navView == null || toolbar == null) {
            // When both views are missing, only nav_view is named, because it is checked first.
            int missingId = navView == null ? R.id.nav_view : R.id.toolbar;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
        }
        // The cast needs the layout's root element to be a DrawerLayout; any other root throws
        // ClassCastException here.
        return new ActivityMainBinding((DrawerLayout) root, navView, toolbar);
    }
}
