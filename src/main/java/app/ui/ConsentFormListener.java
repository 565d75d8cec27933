/*
 * Reacts to the consent form closing. It logs the status code and message when a status is given,
 * then asks the activity's consent manager whether ads may be requested. If so, it starts ad setup
 * and records true under "key" in the "ConsentPref" preferences; otherwise it records false.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import callbacks.ConsentUpdateListener;

import kotlin.jvm.internal.Intrinsics;

import privacy.ConsentManager;

import consent.ConsentStatus;

public final class ConsentFormListener implements ConsentManager.OnConsentFormDismissedListener, ConsentUpdateListener {
    public final Object activity;

    @Override
    public final void onConsentFormDismissed(ConsentStatus status) {
        // The activity is held as Object, so it must be a MainActivity or this cast throws.
        MainActivity mainActivity = (MainActivity) this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (status != null) {
            Log.d("MainActivity", status.code + ": " + status.message);
        }
        ConsentManager consentManager = mainActivity.consentManager;
        // consentManager must be assigned before the form is dismissed, otherwise
        // UninitializedPropertyAccessException is thrown.
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager.consentInformation.canRequestAds()) {
            mainActivity.initAds();
            mainActivity.getSharedPreferences("ConsentPref", Context.MODE_PRIVATE).edit().putBoolean("key", true).apply();
            return;
        }
        mainActivity.getSharedPreferences("ConsentPref", Context.MODE_PRIVATE).edit().putBoolean("key", false).apply();
    }

    public ConsentFormListener(Object activity) {
        this.activity = activity;
    }
}
