/*
 * Click handler with two roles chosen by kind. As the main activity's toolbar navigation button,
 * it toggles the start drawer on the home screen and goes back elsewhere. As a dialog button in
 * DalteLioFragment, it closes the dialog and launches a system folder picker aimed at
 * Android/data. target and drawerOrDialog are cast per role, so the constructor's arguments must
 * match the kind.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import daltelio.DalteLioFragment;

/**
 * kind 0 handles the toolbar navigation button with a DrawerLayout. Any other kind handles a
 * dialog button for DalteLioFragment. The drawerOrDialog field holds whichever of these two
 * matches kind.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final KeyEvent.Callback drawerOrDialog;
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                DrawerLayout drawerLayout = (DrawerLayout) this.drawerOrDialog;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawer");
                // When isHomeShown is false the up arrow is showing, so a click goes back instead
                // of touching the drawer.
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
                Dialog dialog = (Dialog) this.drawerOrDialog;
                dalteLioFragment.getClass();
                dialog.dismiss();
                // Below API 29 the dialog closes and nothing else happens, because
                // createOpenDocumentTreeIntent needs API 29 or later.
                if (Build.VERSION.SDK_INT >= 29) {
                    Context context = dalteLioFragment.requireContext();
                    StorageVolume primaryStorageVolume = ((StorageManager) context.getSystemService(Context.STORAGE_SERVICE)).getPrimaryStorageVolume();
                    Intent createOpenDocumentTreeIntent = primaryStorageVolume.createOpenDocumentTreeIntent();
                    // Turns the picker's initial root URI into a document URI, so .../root/X
                    // becomes .../document/X.
                    String documentUri = ((Uri) createOpenDocumentTreeIntent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)).toString().replace("/root/", "/document/");
                    // Appends an encoded colon and the path with its slash encoded, so
                    // .../document/X becomes .../document/X%3AAndroid%2Fdata and the picker opens
                    // at that folder.
                    createOpenDocumentTreeIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(documentUri + "%3A" + "Android/data".replace("/", "%2F")));
                    // The chosen tree is delivered to the callback registered with the fragment's
                    // launcher.
                    dalteLioFragment.launcher.launch(createOpenDocumentTreeIntent);
                    return;
                }
                return;
        }
    }

    public NavigationClickListener(Object target, KeyEvent.Callback drawerOrDialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.drawerOrDialog = drawerOrDialog;
    }
}
