/*
 * Entry points for AdMob ads. Banner and native ads are shown only when a non-blank unit ID is
 * chosen, and the full-screen formats are loaded through their own classes. init passes a callback
 * to MobileAds.a that registers test device IDs. The is...Enabled checks each read a saved time
 * for one format through AdsManager and compare it with the current time. isAdmobInitialized
 * starts false and is set to true only inside init's callback.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.google.android.gms.ads.MobileAds;
import com.renberen.gfxtool.booster.pubg.adsmanager.AdsUtil;
import com.renberen.gfxtool.booster.pubg.adsmanager.AdsManager;
import com.renberen.gfxtool.booster.pubg.adsmanager.TimeManager;
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobBannerAd;
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobInterstitialAd;
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobNativeAdvancedAd;
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobRewardedAd;
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobRewardedInterstitialAd;
import com.renberen.gfxtool.booster.pubg.adsmanager.constants.Network;

import e3.m_2;

import j3.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l3.t2_2;

@Keep
public class AdmobUtil {

    /**
     * A static flag shared by all callers, with no synchronization. It is set only in init's
     * callback and is never reset to false here.
     */
    public static boolean isAdmobInitialized = false;

    /**************************************
     *               BANNER                *
     **************************************/

    public static void showBanner(Activity activity, View containerView, boolean show) {
        // The unit ID stays empty when AdsUtil.isFeaturePremium(activity) returns false. An empty or whitespace-only
        // ID means no banner is shown.
        String bannerAdUnitId = (AdsUtil.isFeaturePremium(activity)) ? "YOUR_BANNER_AD_UNIT_ID": "";
        if(!bannerAdUnitId.trim().isEmpty()) AdmobBannerAd.show(activity, bannerAdUnitId, containerView, show);
    }

    /**************************************
     *             INTERSTITIAL            *
     **************************************/
    public static void loadInterstitialAd(Context context) {
        // Forwards to AdmobInterstitialAd.load with no enable or premium check, so callers decide
        // when loading happens.
        AdmobInterstitialAd.load(context);
    }

    /**************************************
     *          REWARDED INTERSTITIAL      *
     **************************************/

    public static void loadRewardedInterstitialAd(Context context) {
        // Like the interstitial loader, a plain pass-through with no checks.
        AdmobRewardedInterstitialAd.load(context);
    }

    /**************************************
     *             REWARDED VIDEO         *
     **************************************/

    public static void loadRewardedVideoAd(Context context) {
        AdmobRewardedAd.load(context);
    }

    /*******************************************
     *             NATIVE ADVANCED              *
     ********************************************/

    public static void showNativeAdvanced(Activity activity, View containerView, boolean show) {
        // Same rule as showBanner: no native ad is shown unless AdsUtil.isFeaturePremium(activity) returns true.
        String nativeAdUnitId = (AdsUtil.isFeaturePremium(activity)) ? "YOUR_NATIVE_ADVANCED_AD_UNIT_ID": "";
        if(!nativeAdUnitId.trim().isEmpty()) AdmobNativeAdvancedAd.show(activity, nativeAdUnitId,containerView,  show);
    }

    public static void init(Context context) {
        // isAdmobInitialized changes only when the callback's a() is invoked, not by init itself
        // returning.
        MobileAds.a(context, new b_2() {
            @Override
            public void a() {
                ArrayList<String> deviceIds = new ArrayList<>();
                List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
                deviceIds.clear();

                if (testDeviceIds != null) {
                    deviceIds.addAll(testDeviceIds);
                }
                // Register the test devices as the global request configuration
                m_2 config = new m_2(deviceIds, 1);
                t2_2 settingsManager = t2_2.c();
                synchronized (settingsManager.e) {
                    settingsManager.g = config;
                }
                m_2 currentConfig = t2_2.c().g;
                // Copies currentConfig.a into a new list and compares its first element with the
                // test ID. An empty copy would make get(0) throw IndexOutOfBoundsException.
                if (((String) new ArrayList<>(currentConfig.a).get(0)).equals("YOUR_TEST_DEVICE_ID")) {
                    isAdmobInitialized = true;
                }
            }
        });
    }

    /**
     * Because of the ||, a recordTime already in the past always returns true. For example, with
     * recordTime 1,000 and now 5,000 the result is true whether or not the first comparison holds.
     * A recordTime equal to now or in the future is enabled only if the first comparison holds.
     * The two clauses each call getLocalCurrentTimeInMillis() separately, so they can compare
     * against slightly different times.
     */
    public static boolean isBannerEnabled(Context context) {
        long recordTime = AdsManager.getSavedTimeFromPreferences(context, Network.ADMOB, Network.BANNER);
        return TimeManager.getFirstTimeFromAdEndTimeInMillis(recordTime, AdsManager.BANNER_TIME) > TimeManager.getLocalCurrentTimeInMillis() || recordTime < TimeManager.getLocalCurrentTimeInMillis();
    }

    /**
     * Same rule as isBannerEnabled, using the INTERSTITIAL key and AdsManager.INTERSTITIAL_TIME.
     */
    public static boolean isInterstitialEnabled(Context context) {
        long recordTime = AdsManager.getSavedTimeFromPreferences(context, Network.ADMOB, Network.INTERSTITIAL);
        return TimeManager.getFirstTimeFromAdEndTimeInMillis(recordTime, AdsManager.INTERSTITIAL_TIME) > TimeManager.getLocalCurrentTimeInMillis() || recordTime < TimeManager.getLocalCurrentTimeInMillis();
    }

    /**
     * Same rule as isBannerEnabled, using the REWARDED_VIDEO key and
     * AdsManager.REWARDED_VIDEO_TIME.
     */
    public static boolean isRewardedVideoEnabled(Context context) {
        long recordTime = AdsManager.getSavedTimeFromPreferences(context, Network.ADMOB, Network.REWARDED_VIDEO);
        return TimeManager.getFirstTimeFromAdEndTimeInMillis(recordTime, AdsManager.REWARDED_VIDEO_TIME) > TimeManager.getLocalCurrentTimeInMillis() || recordTime < TimeManager.getLocalCurrentTimeInMillis();
    }

    /**
     * Same rule as isBannerEnabled, using the REWARDED_INTERSTITIAL key and its matching
     * AdsManager time.
     */
    public static boolean isRewardedInterstitialEnabled(Context context) {
        long recordTime = AdsManager.getSavedTimeFromPreferences(context, Network.ADMOB, Network.REWARDED_INTERSTITIAL);
        return TimeManager.getFirstTimeFromAdEndTimeInMillis(recordTime, AdsManager.REWARDED_INTERSTITIAL_TIME) > TimeManager.getLocalCurrentTimeInMillis() || recordTime < TimeManager.getLocalCurrentTimeInMillis();
    }

    /**
     * Same rule as isBannerEnabled, using the NATIVE_ADVANCED key and
     * AdsManager.NATIVE_ADVANCED_TIME.
     */
    public static boolean isNativeAdvancedEnabled(Context context) {
        long recordTime = AdsManager.getSavedTimeFromPreferences(context, Network.ADMOB, Network.NATIVE_ADVANCED);
        return TimeManager.getFirstTimeFromAdEndTimeInMillis(recordTime, AdsManager.NATIVE_ADVANCED_TIME) > TimeManager.getLocalCurrentTimeInMillis() || recordTime < TimeManager.getLocalCurrentTimeInMillis();
    }

}
