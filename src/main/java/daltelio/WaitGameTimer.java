/*
 * Counts down six seconds in one-second ticks while a progress dialog is showing, changes the
 * dialog's message partway through, then closes the dialog and launches the game.
 */
package daltelio;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.CountDownTimer;

import com.renberen.gfxtool.booster.pubg.R;

public final class WaitGameTimer extends CountDownTimer {

  public final DalteLioFragment fragment;
  public final ProgressDialog progressDialog;

  @Override
  public final void onFinish() {
    progressDialog.cancel();
    try {
      Intent launchIntent = fragment.activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.tencent.ig");
      // The game can be removed during the countdown, and then there is nothing to launch.
      if (launchIntent != null) {
        // This starts from the fragment, so the fragment must still be attached when the timer
        // ends.
        fragment.startActivity(launchIntent);
      }
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // The remaining time is truncated to whole seconds, so the message changes on the tick with
    // 3000 to 3999 ms left, about halfway through.
    if ((int) (millisUntilFinished / 1000) == 3) {
      progressDialog.setMessage(fragment.getString(R.string.applying_settings));
    }
  }

  public WaitGameTimer(DalteLioFragment fragment, ProgressDialog progressDialog) {
    super(6000, 1000);
    this.fragment = fragment;
    this.progressDialog = progressDialog;
  }
}
