package com.renberen.gfxtool.booster.pubg.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.e;

import c7.f_2;

import com.renberen.gfxtool.booster.pubg.R;

import l7.a_2;

import m7.g_2;

import t7.i0_2;
import t7.y_2;

import tech.okcredit.layout_inflator.OkLayoutInflater;

import ui.SplashCountDownTimer;

import utils.ActivityUtils;

/**
 * Splash screen that inflates the welcome layout in the background and keeps it in cachedView, so
 * WellcomeActivity can reuse it.
 */
public final class SSActivity extends e {
    public final f_2 inflater = new f_2(new SplashInflaterProvider());
    /**
     * Stays null until CachedViewCoroutine stores the inflated view, so every reader must handle
     * null.
     */
    public static View cachedView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.prepare(this);

        int color = getResources().getColor(R.color.appBgColor);
        getWindow().setStatusBarColor(color);
        setContentView(R.layout.splash_screen);

        androidx.appcompat.app.a_2 actionBar = D();
        if (actionBar != null) {
            actionBar.f();
        }

        Object inflater = this.inflater.a();
        CachedViewCoroutine coroutine = new CachedViewCoroutine(null);
        ((OkLayoutInflater) inflater).e(R.layout.activity_wellcome, null, coroutine);

        // Starts AppInitCoroutine to create the fragment instances while the splash screen is
        // showing.
        a.a_2.e(y_2.a(i0_2.a), new AppInitCoroutine(null));

        // The timer starts only after both background jobs have been handed off.
        new SplashCountDownTimer(this, 8000L).start();
    }

    private class SplashInflaterProvider extends g_2 implements a_2 {
        SplashInflaterProvider() {
            super(0);
        }

        @Override
        public final Object d() {
            return new OkLayoutInflater(SSActivity.this);
        }
    }
}
