/*
 * Keeps one rewarded ad in a static field, loads it under the same conditions as the interstitial
 * loader and shows it with events routed to an AdsManager.RewardedAdCallback. A failed load clears
 * the field and calls AdFallback.onLoadFailed with 4. When no ad is held or the ad fails to show,
 * the callback gets onRewarded in place of an ad, and dismissal gives onClosed. The field is
 * cleared on both show failure and dismissal, so a later load can fetch a new ad.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.admobads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.fragment.app.a0_2;

import com.renberen.gfxtool.booster.pubg.adsmanager.AdsUtil;
import com.google.android.gms.internal.ads.c40;
import com.google.android.gms.internal.ads.u00;
import com.google.android.gms.internal.ads.xh0;
import com.renberen.gfxtool.booster.pubg.adsmanager.AdsManager;

import adfallback.AdFallback;

import e3.e;
import e3.i_2;
import e3.l_2;

import v3.b_2;

@Keep
public class AdmobRewardedAd {

    /**
     * Package-private, so other classes in this package can read or clear it.
     */
    static b_2 rewardedAd;

    /**
     * No request is made while an ad is held, or when AdsUtil.isFeaturePremium(context) is false and the unit id stays
     * empty.
     */
    public static void load(Context context) {
        if (rewardedAd != null) return;
        String admobAdUnitId = "";
        if (AdsUtil.isFeaturePremium(context)){
            admobAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        }

        if (admobAdUnitId.trim().isEmpty()) return;

        e.a_2 builder = new e.a_2();
        e adRequest = new e(builder);


        // Only the listener's z override stores the result. While this request is pending the
        // field stays null, so another load call sends a second request.
        b_2.b(context, admobAdUnitId,
                adRequest, new o3.b_2() {
                    @Override
                    public final void z(Object ad) {
                        rewardedAd = (b_2) ad;
                        Log.d("ContentValues", "onAdLoaded");


                    }

                    @Override
                    public final void u(i_2 error) {
                        Log.d("ContentValues", error.b);
                        rewardedAd = null;

                        // 4 is this loader's code for AdFallback; the interstitial and rewarded
                        // interstitial loaders pass 2 and 3.
                        AdFallback.onLoadFailed(context, 4);
                    }
                });
    }

    public static boolean isAlreadyLoaded(){
        return rewardedAd != null;
    }

    /**
     * With no ad held, the callback's onRewarded runs at once, the same result a show failure
     * gives.
     */
    public static void showRewardedVideo(Activity activity, AdsManager.RewardedAdCallback callback){
        if (rewardedAd == null) {

            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            callback.onRewarded();
            return;
        }

        // The callbacks are attached before rewardedAd.d is called below, so the shown, failed and
        // dismissed events reach the caller.
        rewardedAd.c(new a0_2() {
            @Override
            public final void A() {
                Log.d("ContentValues", "onAdShowedFullScreenContent");
                callback.onShown();
            }

            @Override
            public final void x(e3.a_2 adError) {
                Log.d("ContentValues", "onAdFailedToShowFullScreenContent");
                rewardedAd = null;
                callback.onRewarded();
            }

            @Override
            public final void r() {
                // Dismissal reports onClosed only. The reward handler below never calls the
                // callback, so onRewarded comes only from the not-ready and failed-to-show paths.
                rewardedAd = null;
                Log.d("ContentValues", "onAdDismissedFullScreenContent");
                callback.onClosed();
            }
        });
        rewardedAd.d(activity, new l_2() {
            @Override
            public final void h(xh0 rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                // Reads the reward amount and type from the underlying reward item; the values are not used.
                u00 amountDelegate = (u00) rewardItem.i;
                // Each read is skipped when the delegate is null, and a RemoteException is caught
                // and passed to c40.h, so the handler returns normally.
                if (amountDelegate != null) {
                    try {
                        amountDelegate.d();
                    } catch (RemoteException e) {
                        c40.h("Could not forward getAmount to RewardItem", e);
                    }
                }
                u00 typeDelegate = (u00) rewardItem.i;
                if (typeDelegate != null) {
                    try {
                        typeDelegate.c();
                    } catch (RemoteException e2) {
                        c40.h("Could not forward getType to RewardItem", e2);
                    }
                }
            }
        });
    }
}
