/*
 * Splash activity whose onCreate shows the splash layout and then starts three things. It starts
 * an async inflation of the welcome layout with CachedViewCoroutine as its callback, a launch of
 * AppInitCoroutine on the default dispatcher, and a SplashCountDownTimer built with this activity
 * and 8000L. cachedView is static so that WellcomeActivity can take the view already inflated
 * here; WellcomeActivity also clears it in onDestroy. The inflater comes from a lazy field that
 * runs SplashInflaterProvider on first access.
 */
package com.renberen.gfxtool.booster.pubg.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import com.renberen.gfxtool.booster.pubg.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tech.okcredit.layout_inflator.OkLayoutInflater;

import ui.SplashCountDownTimer;

import utils.ActivityUtils;

public final class SSActivity extends AppCompatActivity {
    public final Lazy inflater = kotlin.LazyKt.lazy(new SplashInflaterProvider());
    /**
     * Null until the inflation callback has run, so readers must check it first.
     */
    public static View cachedView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.prepare(this);

        int color = getResources().getColor(R.color.appBgColor);
        getWindow().setStatusBarColor(color);
        setContentView(R.layout.splash_screen);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Object inflater = this.inflater.getValue();
        CachedViewCoroutine coroutine = new CachedViewCoroutine(null);
        ((OkLayoutInflater) inflater).e(R.layout.activity_wellcome, null, coroutine);

        // The scope is built inline and not kept, so this launch is not cancelled when the
        // activity ends.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInitCoroutine(null));

        new SplashCountDownTimer(this, 8000L).start();
    }

    private class SplashInflaterProvider extends Lambda implements Function0 {
        SplashInflaterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new OkLayoutInflater(SSActivity.this);
        }
    }
}
