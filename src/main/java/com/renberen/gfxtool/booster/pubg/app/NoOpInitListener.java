/*
 * Listener passed to MobileAds.a in App.onCreate; its callback does nothing.
 */
package com.renberen.gfxtool.booster.pubg.app;

public final class NoOpInitListener implements j3.b_2{

    @Override
    public final void a() {
    }
}
