/*
 * Holds ad settings read from JSON. There is a Boolean switch and an Integer time for each of five
 * ad formats, plus an overall AdMob switch. Each field is bound by @SerializedName to a JSON key
 * of the same name. Callers read values through the public getters; the setters are private, so
 * code outside the class cannot change a parsed instance through them.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AdModel {
    /**
     * This and the other setters are private, so only code inside this class can call them. Gson
     * fills the fields directly and does not go through these setters.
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
     * Boxed types let a key that is missing from the JSON stay null instead of becoming false or
     * 0. A caller that unboxes one of these into a primitive without a null check gets a
     * NullPointerException.
     */
    @SerializedName("isAdmobEnable")private Boolean isAdmobEnable;

    @SerializedName("isBannerAdEnable")
    private Boolean isBannerAdEnable;

    /**
     * The JSON key must match this string exactly, and renaming the Java field does not change
     * which key is read.
     */
    @SerializedName("bannerAdTime")
    private Integer bannerAdTime;

    @SerializedName("isRewardedInterstitialAdEnable")
    private Boolean isRewardedInterstitialAdEnable;

    @SerializedName("rewardedInterstitialAdTime")
    private Integer rewardedInterstitialAdTime;

    @SerializedName("isRewardedVideoAdEnable")
    private Boolean isRewardedVideoAdEnable;

    @SerializedName("rewardedVideoAdTime")
    private Integer rewardedVideoAdTime;

    @SerializedName("isInterstitialAdEnable")
    private Boolean isInterstitialAdEnable;

    @SerializedName("interstitialAdTime")
    private Integer interstitialAdTime;

    @SerializedName("isNativeAdEnable")
    private Boolean isNativeAdEnable;

    @SerializedName("nativeAdTime")
    private Integer nativeAdTime;

    /**
     * Returns null when the key was absent from the parsed JSON, as every getter here does.
     */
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
     * The Boolean getters drop the get prefix and return the field as stored, so isAdmobEnable()
     * can return null.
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
