/*
 * Opens the app's Google Play listing when the user sets the device info fragment's rating bar to
 * five stars; the fragment attaches one on every resume.
 */
package app.deviceinfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

public final class StoreRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final DeviceInfoFragment fragment;

    public StoreRatingListener(DeviceInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only a five-star rating set by the user opens the store listing.
        if (!fromUser || rating != 5.0f) {
            return;
        }
        try {
            // If no app can handle the view intent, the exception is only logged and the bar keeps
            // its five-star rating.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.renberen.gfxtool.booster.pubg")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
