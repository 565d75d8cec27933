package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import daltelio.DalteLioFragment;

/**
 * kind 0 handles the toolbar navigation button with a DrawerLayout. Any other kind handles a
 * dialog button for DalteLioFragment. The activity field holds whichever of these two matches
 * kind.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final KeyEvent.Callback activity;
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                DrawerLayout drawerLayout = (DrawerLayout) this.activity;
                int i = MainActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawer");
                // On the root screen the button opens or closes the drawer; elsewhere it acts as
                // back.
                if (mainActivity.isHomeShown) {
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    } else {
                        drawerLayout.openDrawer(GravityCompat.START);
                        return;
                    }
                } else {
                    mainActivity.onBackPressed();
                    return;
                }
            default:
                DalteLioFragment dalteLioFragment = (DalteLioFragment) this.target;
                Dialog dialog = (Dialog) this.activity;
                DalteLioFragment dalteLioFragment2 = DalteLioFragment.instance;
                dalteLioFragment.getClass();
                dialog.dismiss();
                // Below API 29 the dialog is only dismissed and nothing is launched.
                if (Build.VERSION.SDK_INT >= 29) {
                    Context context = dalteLioFragment.requireContext();
                    StorageVolume primaryStorageVolume = ((StorageManager) context.getSystemService("storage")).getPrimaryStorageVolume();
                    Intent createOpenDocumentTreeIntent = primaryStorageVolume.createOpenDocumentTreeIntent();
                    // Turns the tree root URI into a document URI under Android/data,
                    // percent-encoded. Example: ".../root/X" becomes
                    // ".../document/X%3AAndroid%2Fdata".
                    String replace = ((Uri) createOpenDocumentTreeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/");
                    createOpenDocumentTreeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(replace + "%3A" + "Android/data".replace("/", "%2F")));
                    dalteLioFragment.launcher.launch(createOpenDocumentTreeIntent);
                    return;
                }
                return;
        }
    }

    public NavigationClickListener(Object obj, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = obj;
        this.activity = callback;
    }
}
