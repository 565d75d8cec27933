/*
 * Keeps one rewarded interstitial ad in a static field and shows it with events routed to an
 * AdsManager.RewardedAdCallback. A failed load clears the field and calls AdFallback.onLoadFailed
 * with 3. A missing ad or a show failure gives onRewarded, and dismissal gives onClosed; both
 * clear the field so load can fetch again.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.admobads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.fragment.app.a0_2;

import com.renberen.gfxtool.booster.pubg.adsmanager.AdsUtil;
import com.google.android.gms.internal.ads.xh0;
import com.renberen.gfxtool.booster.pubg.adsmanager.AdsManager;

import adfallback.AdFallback;

import e3.e;
import e3.i_2;
import e3.l_2;

import w3.a_2;

@Keep
public class AdmobRewardedInterstitialAd {

    /**
     * Set by the load callback and cleared on load failure, show failure and dismissal;
     * isAlreadyLoaded reports whether it is set.
     */
    private static a_2 rewardedInterstitialAd;

    /**
     * Same guard as the other formats: nothing is requested while an ad is held, or when
     * AdsUtil.isFeaturePremium(context) is false.
     */
    public static void load(Context context){
        if (rewardedInterstitialAd != null) return;

        String admobAdUnitId = "";
        if (AdsUtil.isFeaturePremium(context)){
            admobAdUnitId = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";
        }

        if (admobAdUnitId.trim().isEmpty()) return;

        e.a_2 builder = new e.a_2();
        e adRequest = new e(builder);
        // The field is written only when a result arrives, so a second load call while this
        // request is pending sends another request.
        a_2.b(context, admobAdUnitId, adRequest,
                new o3.b_2() {
                    @Override
                    public final void z(Object loadedAd) {
                        a_2 ad = (a_2) loadedAd;
                        Log.d("ContentValues", "onAdLoaded");
                        rewardedInterstitialAd = ad;
                    }

                    @Override
                    public final void u(i_2 loadAdError) {
                        Log.d("ContentValues", "onAdFailedToLoad: " + loadAdError.b);
                        rewardedInterstitialAd = null;

                        // 3 is this loader's code for AdFallback.
                        AdFallback.onLoadFailed(context, 3);
                    }
                });
    }

    public static boolean isAlreadyLoaded(){
        return rewardedInterstitialAd != null;
    }

    /**
     * Without a held ad, the caller receives onRewarded straight away and nothing is shown.
     */
    public static void showRewardedInterstitial(Activity activity, AdsManager.RewardedAdCallback callback){
        if (rewardedInterstitialAd == null) {
            Log.d("ContentValues", "The rewarded interstitial ad wasn't ready yet.");
            callback.onRewarded();
            return;
        }

        rewardedInterstitialAd.c(new a0_2() {
            @Override
            public final void x(e3.a_2 adError) {
                Log.d("ContentValues", "onAdFailedToShowFullScreenContent: " + adError.b);
                // Clearing before the callback runs means that if the callback starts a load, the
                // load requests a new ad instead of returning early.
                rewardedInterstitialAd = null;
                callback.onRewarded();
            }

            @Override
            public final void A() {
                Log.d("ContentValues", "onAdShowedFullScreenContent");
                callback.onShown();
            }

            @Override
            public final void r() {
                // Cleared before onClosed for the same reason as on a show failure.
                rewardedInterstitialAd = null;
                Log.d("ContentValues", "onAdDismissedFullScreenContent");
                callback.onClosed(); }
            });
        // The reward handler only logs, and the callback is not told of the reward here.
        rewardedInterstitialAd.d(activity, new l_2() {
            @Override
            public final void h(xh0 rewardItem) {
                Log.d("ContentValues", "The user earned the reward.");
            }
        });
    }
}
