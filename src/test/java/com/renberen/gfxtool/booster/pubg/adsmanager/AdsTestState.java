/*
 * Puts the ads manager's static state back to a known start before each test, and parses configs
 * written in the server's JSON form with Gson. reset installs the given config, sets four private
 * static fields of AdsManager by reflection and marks the SDK as not started.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager;

import com.google.gson.Gson;
import com.renberen.gfxtool.booster.pubg.adsmanager.api.AdModel;
import com.renberen.gfxtool.booster.pubg.adsmanager.util.AdmobUtil;

import java.lang.reflect.Field;

/** Resets the ads singletons that outlive one test, and builds configs as the server sends them. */
public final class AdsTestState {
    /**
     * Every type is enabled; rewardedVideoAdTime is 3 while the other times are 2, so tests can
     * tell that this config was applied.
     */
    public static final String CONFIG = "{\"isAdmobEnable\":true,\"isBannerAdEnable\":true,\"bannerAdTime\":2,"
            + "\"isRewardedInterstitialAdEnable\":true,\"rewardedInterstitialAdTime\":2,"
            + "\"isRewardedVideoAdEnable\":true,\"rewardedVideoAdTime\":3,"
            + "\"isInterstitialAdEnable\":true,\"interstitialAdTime\":2,"
            + "\"isNativeAdEnable\":true,\"nativeAdTime\":2}";

    private AdsTestState() {
    }

    public static void reset(AdModel config) throws Exception {
        AdsManager.INSTANCE.setAdConfig(config);
        set("isApiRequested", false);
        set("isRequestAd", true);
        set("adOrder", AdsManager.INTERSTITIAL);
        set("coroutineActive", true);
        AdmobUtil.isAdmobInitialized = false;
    }

    public static AdModel config(String json) {
        return new Gson().fromJson(json, AdModel.class);
    }

    /**
     * Looks the field up on AdsManager itself and sets it with a null receiver, so it works only
     * for static fields; an unknown name throws NoSuchFieldException.
     */
    public static void set(String field, Object value) throws Exception {
        Field f = AdsManager.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
