/*
 * A dialog button handler that leaves the app for the game's store listing.
 */
package daltelio;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The not-found dialog's install button: closes the dialog and opens the game's store page.
 */
public final class InstallButtonListener implements DialogInterface.OnClickListener {

    public final DalteLioFragment fragment;

    public InstallButtonListener(DalteLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first, so the dialog closes even when no app can open the page.
        dialog.dismiss();
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tencent.ig")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
