package com.renberen.gfxtool.booster.pubg.adsmanager.api;

import androidx.annotation.Keep;

import c6.b_2;

/**
 * Per-ad-type on/off flags and time values. Every field is boxed, so a field that is never
 * assigned stays null. Unboxing a getter's result into boolean or int would then throw
 * NullPointerException.
 */
@Keep
public class AdModel {
    /**
     * These setters are private and nothing in this class calls them, so outside code can read the
     * values but not change them.
     */
    private void setBannerAdTime(Integer bannerAdTime) {
        this.bannerAdTime = bannerAdTime;
    }

    private void setInterstitialAdTime(Integer interstitialAdTime) {
        this.interstitialAdTime = interstitialAdTime;
    }

    private void setIsAdmobEnable(Boolean admobEnable) {
        isAdmobEnable = admobEnable;
    }

    private void setIsBannerAdEnable(Boolean bannerAdEnable) {
        isBannerAdEnable = bannerAdEnable;
    }

    private void setIsInterstitialAdEnable(Boolean interstitialAdEnable) {
        isInterstitialAdEnable = interstitialAdEnable;
    }

    private void setIsNativeAdEnable(Boolean nativeAdEnable) {
        isNativeAdEnable = nativeAdEnable;
    }

    private void setIsRewardedInterstitialAdEnable(Boolean rewardedInterstitialAdEnable) {
        isRewardedInterstitialAdEnable = rewardedInterstitialAdEnable;
    }

    private void setIsRewardedVideoAdEnable(Boolean rewardedVideoAdEnable) {
        isRewardedVideoAdEnable = rewardedVideoAdEnable;
    }

    private void setNativeAdTime(Integer nativeAdTime) {
        this.nativeAdTime = nativeAdTime;
    }

    private void setRewardedInterstitialAdTime(Integer rewardedInterstitialAdTime) {
        this.rewardedInterstitialAdTime = rewardedInterstitialAdTime;
    }

    private void setRewardedVideoAdTime(Integer rewardedVideoAdTime) {
        this.rewardedVideoAdTime = rewardedVideoAdTime;
    }

    /**
     * Each annotation string repeats its field's name; keep the two in step when renaming either
     * one.
     */
    @b_2("isAdmobEnable")private Boolean isAdmobEnable;

    @b_2("isBannerAdEnable")
    private Boolean isBannerAdEnable;

    @b_2("bannerAdTime")
    private Integer bannerAdTime;

    @b_2("isRewardedInterstitialAdEnable")
    private Boolean isRewardedInterstitialAdEnable;

    @b_2("rewardedInterstitialAdTime")
    private Integer rewardedInterstitialAdTime;

    @b_2("isRewardedVideoAdEnable")
    private Boolean isRewardedVideoAdEnable;

    @b_2("rewardedVideoAdTime")
    private Integer rewardedVideoAdTime;

    @b_2("isInterstitialAdEnable")
    private Boolean isInterstitialAdEnable;

    @b_2("interstitialAdTime")
    private Integer interstitialAdTime;

    @b_2("isNativeAdEnable")
    private Boolean isNativeAdEnable;

    @b_2("nativeAdTime")
    private Integer nativeAdTime;

    public Integer getBannerAdTime() {
        return bannerAdTime;
    }

    public Integer getInterstitialAdTime() {
        return interstitialAdTime;
    }

    public Integer getNativeAdTime() {
        return nativeAdTime;
    }

    public Integer getRewardedInterstitialAdTime() {
        return rewardedInterstitialAdTime;
    }

    public Integer getRewardedVideoAdTime() {
        return rewardedVideoAdTime;
    }

    /**
     * Returns the stored Boolean as is, possibly null, so check it before using it in a condition.
     */
    public Boolean isAdmobEnable() {
        return isAdmobEnable;
    }

    public Boolean isBannerAdEnable() {
        return isBannerAdEnable;
    }

    public Boolean isInterstitialAdEnable() {
        return isInterstitialAdEnable;
    }

    public Boolean isNativeAdEnable() {
        return isNativeAdEnable;
    }

    public Boolean isRewardedInterstitialAdEnable() {
        return isRewardedInterstitialAdEnable;
    }

    public Boolean isRewardedVideoAdEnable() {
        return isRewardedVideoAdEnable;
    }
}
