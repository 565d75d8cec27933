/*
 * Button handler that dismisses the dialog and then opens the developer page link with a view
 * intent. The button index is ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeveloperPageListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Dismissing first closes the dialog even if starting the activity then fails.
        dialogInterface.dismiss();
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
    }

    public DeveloperPageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
