/*
 * Reads the hold that AdFallback writes and compares it with the local clock.
 */
package helpers;

import android.content.Context;

import com.renberen.gfxtool.booster.pubg.adsmanager.TimeManager;

import adfallback.AdFallback;

/**
 * Answers whether an ad type may be requested now: not while the hold set by AdFallback after its
 * last load failure runs.
 */
public class AdLimiter {

    public static boolean canRequest(Context context, int type) {
        // A type that never failed has no key, so 0 is read and the request is allowed.
        long heldUntil = context.getSharedPreferences(AdFallback.PREFS, Context.MODE_PRIVATE)
                .getLong(String.valueOf(type), 0L);
        // The request is allowed from the stored moment itself onward, since equality counts as
        // expired.
        return heldUntil <= TimeManager.getLocalCurrentTimeInMillis();
    }
}
