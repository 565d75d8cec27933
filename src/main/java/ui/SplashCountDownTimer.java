/*
 * A CountDownTimer that ticks once a second but ignores the ticks; when time runs out it starts
 * WellcomeActivity and finishes the splash activity.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.renberen.gfxtool.booster.pubg.activities.WellcomeActivity;

/** Shows the splash for the given time, then moves on to the welcome screen. */
public final class SplashCountDownTimer extends CountDownTimer {
    public final Activity activity;

    public SplashCountDownTimer(Activity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.startActivity(new Intent(activity, WellcomeActivity.class));
        // Finishing removes the splash from the back stack, so pressing Back on the welcome screen
        // does not return to it.
        activity.finish();
    }
}
