/*
 * Ties app open ads and an inactivity timer to the app lifecycle. onCreate registers for activity
 * callbacks, logs the parsed SDK version, initializes Mobile Ads when consent allows, observes the
 * process lifecycle and creates the one AppOpenAdManager. Each process-level onStart asks that
 * manager to show an ad on currentActivity, which onActivityStarted keeps current. Resuming or
 * pausing three named screens restarts or stops the shared InactivityTimer.
 */
package com.renberen.gfxtool.booster.pubg.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.renberen.gfxtool.booster.pubg.adsmanager.AdsUtil;
import com.google.android.gms.internal.ads.c40;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.yg;

import e3.e;
import e3.i_2;
import e3.o_2;

import e4.l_2;

import java.util.Date;

import l3.c4_2;
import l3.d4_2;
import l3.g_2;
import l3.k0_2;
import l3.k2_2;
import l3.p_2;
import client.AdsRuntime;
import l3.t2_2;

import timer.InactivityTimer;

public class App extends Application implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.DefaultLifecycleObserver {

    /**
     * Static so the lifecycle callbacks can reach it without an instance; while it is null the
     * resume and pause handlers do nothing.
     */
    public static InactivityTimer inactivityTimer;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity that started while no ad was showing; it is the activity the foreground ad is
     * shown on.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);

        t2_2.c();
        // Parse the SDK version string into its three numeric parts
        String[] versionParts = TextUtils.split("22.6.0", "\\.");
        o_2 sdkVersion;
        // Anything other than exactly three dot-separated integers falls back to 0.0.0; "22.6.0"
        // splits into 22, 6 and 0, and the dot is escaped because the split pattern is a regular
        // expression.
        if (versionParts.length != 3) {
            sdkVersion = new o_2(0, 0, 0);
        } else {
            try {
                sdkVersion = new o_2(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]), Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                sdkVersion = new o_2(0, 0, 0);
            }
        }
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + sdkVersion);

        SharedPreferences preferences = getSharedPreferences("ConsentPref", Context.MODE_PRIVATE);
        // A missing preference reads as true, so Mobile Ads is initialized unless consent was
        // stored as false.
        boolean value = preferences.getBoolean("key", true);
        if (value)
            MobileAds.a(App.this, new NoOpInitListener());

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // If no fresh ad is loaded, the no-op callback runs and a load starts, so an ad can show
        // on a later foreground start.
        appOpenAdManager.showAdIfAvailable(currentActivity, new NoOpAdShowCallback());
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps the screen that was current before the ad.
        if (!appOpenAdManager.isShowingAd)
            currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.getClass().getSimpleName().equals("MainActivity") || activity.getClass().getSimpleName().equals("WellcomeActivity") || activity.getClass().getSimpleName().equals("SSActivity")) {
            InactivityTimer timer = App.inactivityTimer;
            if (timer != null) {
                // Each resume posts the runnable with the full delay again, so the countdown
                // restarts rather than continuing from where the pause left it.
                timer.handler.postDelayed(timer.runnable, InactivityTimer.delay);
                timer.isPaused = false;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getClass().getSimpleName().equals("MainActivity") || activity.getClass().getSimpleName().equals("WellcomeActivity") || activity.getClass().getSimpleName().equals("SSActivity")) {
            InactivityTimer timer = App.inactivityTimer;
            if (timer != null) {
                // Removing the pending runnable stops the timer from firing while the screen is
                // paused.
                timer.handler.removeCallbacks(timer.runnable);
                timer.isPaused = true;
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Holds at most one loaded ad plus the flags that keep loads and shows from overlapping;
     * AppOpenFullScreenCallback writes ad and isShowingAd directly.
     */
    public final class AppOpenAdManager {
        public g3.a_2 ad = null;
        public boolean isLoading = false;
        public boolean isShowingAd = false;
        public long loadTime = 0L;

        public boolean isAdAvailable() {
            // A loaded ad is only used within four hours
            return ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }

        public void loadAd(Context context) {

            String adID;
            // Only the premium branch supplies an ad unit id; the other leaves it blank, and a
            // blank id ends the load before any flag changes.
            if (AdsUtil.isFeaturePremium(context)) {
                adID = "ca-app-pub-0000000000000000/0000000000";
            } else {
                adID = "";
            }

            if (adID.trim().isEmpty())
                return;

            // Skipping while a load is in flight or a fresh ad exists keeps at most one request
            // outstanding.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;

            e request = new e(new e.a_2());
            g3.a_2.a_3 loadCallback = new g3.a_2.a_3() {
                @Override
                public void u(i_2 loadAdError) {
                    isLoading = false;
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                }

                @Override
                public void z(Object loadedAd) {
                    AppOpenAdManager.this.ad = (g3.a_2) loadedAd;
                    isLoading = false;
                    loadTime = (new Date()).getTime();
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }
            };

            l_2.b("#008 Must be called on the main UI thread.");
            il.a(context);
            // When both flags read true the load is handed to the u30.b executor and this method
            // returns; otherwise the request is built and sent below.
            if (((Boolean) sm.d.e()).booleanValue()) {
                if (((Boolean) AdsRuntime.instance.flagRegistry.get(il.x9)).booleanValue()) {
                    u30.b.execute(new g3.b_2(context, adID, request, loadCallback, 0));
                    return;
                }
            }
            k2_2 adRequest = request.a;
            try {
                k0_2 ad = (k0_2) new g_2(p_2.f.b, context, d4_2.b(), adID, new su()).d(context, false);
                if (ad != null) {
                    ad.k4(new yg(loadCallback, adID));
                    ad.p2(c4_2.a(context, adRequest));
                }
            } catch (RemoteException e) {
                // No callback follows a failed call, so the flag is cleared here for a later retry.
                isLoading = false;
                c40.i("#007 Could not call remote method.", e);
            }
        }

        public void showAdIfAvailable(Activity activity, AdShowCallback onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onShowAdCompleteListener.onComplete();
                loadAd(activity);
                return;
            }
            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback is attached before the show call so dismissal or failure resets the
            // manager; isShowingAd is set before ad.d so activities started meanwhile do not
            // replace currentActivity.
            ad.c(new AppOpenFullScreenCallback(activity, this, onShowAdCompleteListener));
            isShowingAd = true;
            ad.d(activity);
        }
    }

    /**
     * Called once per showAdIfAvailable call when the attempt ends: no ad ready, ad dismissed, or
     * ad failed to show.
     */
    public interface AdShowCallback {
        void onComplete();
    }
}
