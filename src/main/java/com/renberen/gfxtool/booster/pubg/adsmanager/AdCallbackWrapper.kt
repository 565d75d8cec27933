package com.renberen.gfxtool.booster.pubg.adsmanager

/**
 * Forwards both calls unchanged to the wrapped callback.
 */
class AdCallbackWrapper(private val callback: AdsManager.AdCallback) : AdsManager.AdCallback {
    override fun onFailed() {
        callback.onFailed()
    }

    override fun onClosed() {
        callback.onClosed()
    }
}
