package com.renberen.gfxtool.booster.pubg.app;

/**
 * Used from App.onStart, where nothing needs to happen after the ad.
 */
public final class NoOpAdShowCallback implements App.AdShowCallback {

    @Override
    public final void onComplete() {
    }
}
