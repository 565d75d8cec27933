package com.renberen.gfxtool.booster.pubg.adsmanager.admobads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdView;

import e3.c_2;
import e3.e;
import e3.f_2;
import e3.i_2;

@Keep
public class AdmobBannerAd {

    static AdView adView;
    private static boolean  isBannerAdLoaded;

    /**
     * The view must be a FrameLayout or the cast throws. When show is true, a new AdView replaces
     * the static one on every call, and the old one is detached and destroyed. When it is false,
     * the existing banner is moved into this container.
     */
    public static void show(Activity activity, String admobAdUnitId, View view, boolean show){
        FrameLayout adContainerView = (FrameLayout) view;

        if (show) {
            if (adView != null) {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.destroy();
            }
            adView = new AdView(activity);
            adView.setAdSize(f_2.h);

            adView.setAdUnitId(admobAdUnitId);

            // The flag is static and is only set in the listener's d(), for the current AdView. A
            // new AdView has not loaded, so it always gets this request.
            isBannerAdLoaded = false;
            if (!isBannerAdLoaded) {
                e.a_2 requestBuilder = new e.a_2();

                e adRequest = new e(requestBuilder);
                adView.a(adRequest);

            }
            // Set the AdListener.
            adView.setAdListener(new c_2() {
                @Override
                public final void a() {
                }

                @Override
                public final void b(i_2 loadAdError) {
                    // Code to be executed when an ad request fails.

                }

                @Override
                public final void c() {
                }

                @Override
                public final void d() {
                    isBannerAdLoaded = true;
                }

                @Override
                public final void f() {
                }

                @Override
                public final void h() {
                }

                @Override
                public final void w() {
                }
            });


            Log.i("JSON", "Banner ad requested");
        } else {
            // Nothing is moved when no banner exists or when it is not attached to any parent.
            if (adView == null || adView.getParent() == null) {
                return;
            }
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        // Both branches reach this. addView throws if the child still has a parent, which is why
        // the view is detached first.
        adContainerView.addView(adView);

    }

    /**
     * The AdView is destroyed and the static reference dropped; the view stays in whatever
     * container still holds it.
     */
    public static void onDestroy(){
        if (adView != null){
            adView.destroy();
            adView = null;
        }
    }

}
