/*
 * Keeps at most one loaded interstitial ad in a static field and shows it on request, routing its
 * events to an AdsManager.AdCallback. load sends a request only when no ad is held and
 * AdsUtil.isFeaturePremium is true, and a failed load clears the field and calls
 * AdFallback.onLoadFailed with 2. Showing clears the field on dismissal or on a show failure. No
 * code in this class loads again after that, so callers must call load before the next show.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.admobads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.fragment.app.a0_2;

import com.renberen.gfxtool.booster.pubg.adsmanager.AdsUtil;
import com.renberen.gfxtool.booster.pubg.adsmanager.AdsManager;

import adfallback.AdFallback;

import e3.e;
import e3.i_2;

import o3.a_2;
import o3.b_2;

@Keep
public class AdmobInterstitialAd {
    private static final String TAG = "AdmobInterstitialAd";

    private static a_2 interstitialAd;

    public static void load(Context context) {

        // Only a held ad stops the request. An ad still loading has not set the field yet, so each
        // call made before it arrives sends its own request.
        if (interstitialAd != null) return;

        String admobAdUnitId = "";
        if (AdsUtil.isFeaturePremium(context)) {
            admobAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        }

        // When AdsUtil.isFeaturePremium(context) is false the unit id stays empty and no request is made.
        if (admobAdUnitId.trim().isEmpty()) return;

        e.a_2 builder = new e.a_2();
        e adRequest = new e(builder);
        a_2.b(context, admobAdUnitId, adRequest,
                new b_2() {
                    @Override
                    public final void z(Object ad) {
                        // The loaded object is cast to a_2 and kept until it is shown.
                        interstitialAd = (a_2) ad;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public final void u(i_2 loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.b);
                        interstitialAd = null;
                        // Each loader passes its own code here: 2 here, 3 in the rewarded
                        // interstitial loader and 4 in the rewarded loader.
                        AdFallback.onLoadFailed(context, 2);

                    }
                });
    }

    public static boolean isAlreadyLoaded(){
        return interstitialAd != null;
    }

    /**
     * Without a held ad, callback.onClosed runs straight away and nothing is shown.
     */
    public static void showInterstitial(Activity activity, AdsManager.AdCallback callback){
        if (interstitialAd != null) {
            interstitialAd.c(new a0_2() {
                @Override
                public final void A() {
                    callback.onShown();
                }

                @Override
                public final void n() {
                }

                @Override
                public final void x(e3.a_2 adError) {
                    // Clearing the field on a show failure lets the next load call request a fresh
                    // ad; the callback sees onClosed just as it does on dismissal.
                    interstitialAd = null;
                    callback.onClosed();
                }

                @Override
                public final void y() {
                }

                @Override
                public final void r() {
                    interstitialAd = null;
                    callback.onClosed();
                }
            });
            // The listener is attached before this call, so the shown and closed events reach the
            // callback.
            interstitialAd.e(activity);

        } else {
            callback.onClosed();
        }

    }
}
