/*
 * Receives full-screen events for one app open ad show and writes the outcome back into the
 * AppOpenAdManager. Dismissal and show failure take the same path: clear the ad and isShowingAd,
 * release the caller's callback, then start the next load with the stored activity; the shown
 * event only logs.
 */
package com.renberen.gfxtool.booster.pubg.app;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.a0_2;

public final class AppOpenFullScreenCallback extends a0_2 {

    public final App.AppOpenAdManager adManager;
    public final App.AdShowCallback callback;
    public final Activity activity;

    @Override
    public final void r() {
        // The ad must be cleared before loadAd, which returns early while isAdAvailable still sees
        // a fresh ad.
        this.adManager.ad = null;
        this.adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.callback.onComplete();
        this.adManager.loadAd(activity);
    }

    @Override
    public final void x(e3.a_2 adError) {
        this.adManager.ad = null;
        this.adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        this.callback.onComplete();
        this.adManager.loadAd(activity);
    }

    @Override
    public final void A() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    public AppOpenFullScreenCallback(Activity activity, App.AppOpenAdManager adManager, App.AdShowCallback callback)
    {
        super();
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
    }
}
