/*
 * Adapts an AdCallback to the rewarded interface. Failure, close and shown events pass straight
 * through, and earning the reward shows an interstitial with the same callback.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager

import android.app.Activity

class RewardedInterstitialCallback(private val activity: Activity?,private val callback: AdsManager.AdCallback) : AdsManager.RewardedAdCallback {
    override fun onFailed() {
        callback.onFailed()
    }

    override fun onClosed() {
        callback.onClosed()
    }

    override fun onShown() {
        callback.onShown()
    }

    override fun onRewarded() {
        AdsManager.showAd(activity,AdsManager.INTERSTITIAL, callback)
    }
}
