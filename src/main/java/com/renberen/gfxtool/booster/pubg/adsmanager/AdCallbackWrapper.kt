package com.renberen.gfxtool.booster.pubg.adsmanager

/**
 * Forwards every call unchanged to the wrapped callback.
 */
class AdCallbackWrapper(private val callback: AdsManager.AdCallback) : AdsManager.AdCallback {
    override fun onFailed() {
        callback.onFailed()
    }

    override fun onClosed() {
        callback.onClosed()
    }

    override fun onShown() {
        callback.onShown()
    }
}
