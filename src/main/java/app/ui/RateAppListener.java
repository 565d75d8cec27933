/*
 * Dialog button handler that dismisses the dialog and opens this app's store details page, built
 * from the running package name.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        dialogInterface.dismiss();
        try {
            // The link takes its id from the running package, so it matches whatever package this
            // build is installed as.
            String packageName = mainActivity.getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (mainActivity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                mainActivity.startActivity(intent);
            } else {
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RateAppListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
