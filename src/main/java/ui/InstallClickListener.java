/*
 * Click handler that opens the Play Store web details page for item's package in whichever app
 * handles ACTION_VIEW for that link.
 */
package ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import models.AppItem;

/** Opens the store page of the app that the welcome screen's card shows. */
public final class InstallClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AppItem item;

    public InstallClickListener(Activity activity, AppItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            // trim removes spaces around the package name that would otherwise end up inside the
            // id parameter of the link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.packageName.trim())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
