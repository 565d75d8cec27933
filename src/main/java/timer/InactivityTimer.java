/*
 * Holds a Handler on the main looper and a Runnable that calls AdsManager.init and then posts
 * itself again after delay milliseconds, so it repeats forever. The caller starts it by posting
 * the runnable and stops it by setting cancelled or by removing the callback.
 */
package timer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renberen.gfxtool.booster.pubg.adsmanager.AdsManager;

/**
 * Retries the ads start every delay ms until cancelled. App posts the runnable when one of the
 * main screens resumes and removes it when the screen pauses.
 */
public final class InactivityTimer {
    /**
     * Static and mutable, so a change applies to every timer the next time it reposts.
     */
    public static long delay = 5000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnable;
    public boolean isPaused;
    public boolean cancelled;

    public InactivityTimer(Context context) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (cancelled) return;
                AdsManager.init(context);
                // Checked again after init so that a cancel made during init still ends the loop.
                if (!cancelled) {
                    handler.postDelayed(this, delay);
                }
            }
        };
    }
}
