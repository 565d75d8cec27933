/*
 * Stores, per ad type, the moment until which a failed type stays held back, in the same
 * preference file that helpers.AdLimiter reads.
 */
package adfallback;

import android.content.Context;

import com.renberen.gfxtool.booster.pubg.adsmanager.TimeManager;

/**
 * Takes the load failures of the full-screen ads (type 2 interstitial, 3 rewarded interstitial,
 * 4 rewarded video): a failed type is held back from requests for RETRY_SECONDS, which
 * helpers.AdLimiter checks before the next request.
 */
public class AdFallback {
    public static final String PREFS = "AdFallback";
    public static final int RETRY_SECONDS = 30;

    /**
     * The key is the type in decimal, so type 3 writes "3". A new failure replaces any earlier
     * hold for that type.
     */
    public static void onLoadFailed(Context context, int type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(String.valueOf(type), TimeManager.getAdRequestEndTime(RETRY_SECONDS))
                .apply();
    }
}
