/*
 * Loads a native ad for a unit id into a FrameLayout and can move the resulting view to another
 * container. show(true) calls refreshAd, which registers a ready callback, native options and a
 * load listener on the builder's delegate, then builds the loader and sends the request. When the
 * callback fires for a live activity, the held ad is reset and replaced and the old view is
 * detached. A fresh view inflated from ad_unified_custom is then filled by populateNativeAdView
 * and added to the frame. show(false) only moves an existing attached view, and onDestroy resets
 * the ad and drops both references.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.admobads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bo;
import com.google.android.gms.internal.ads.c40;
import com.google.android.gms.internal.ads.ox;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.un;
import com.renberen.gfxtool.booster.pubg.R;

import e3.c_2;
import e3.d_2;
import e3.e;
import e3.i_2;
import e3.p_2;
import e3.q;

import l3.g0_2;
import l3.s3_2;
import l3.u3_2;
import l3.z2_2;

import app.ads.AdResponseData;

/**
 * Holds one native ad and its view in static fields. Each new result has reset() called on the
 * previously held ad before it is replaced.
 */
@Keep
public class AdmobNativeAdvancedAd {

    /**
     * Set only in onReady and cleared in onDestroy.
     */
    private static AdResponseData nativeAd;
    /**
     * The view currently showing nativeAd. It can still be attached to a container after onDestroy
     * drops this reference.
     */
    private static NativeAdView adView;

    /**
     * Binds each asset view by id, fills it and then hands the ad to the view. The layout must
     * contain all nine ids, with the types cast below (TextView, Button, ImageView, RatingBar), or
     * a cast or a null dereference throws.
     */
    private static void populateNativeAdView(AdResponseData nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Some assets are guaranteed to be present in every native ad.
        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every native ad, so check them before showing.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the view's space in the layout, so the card keeps its size; the icon
            // alone uses GONE.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // GONE releases the icon's space, unlike the other optional assets.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is an object here, so checking it for null first keeps floatValue from
        // throwing.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign the native ad object to the view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        z2_2 mediaContent = (z2_2) nativeAd.getMediaContent();
        p_2 videoController = mediaContent.b;
        bo mediaContentDelegate = mediaContent.a;
        // A RemoteException is caught and passed to c40.e with a message, so populating continues
        // past this step.
        try {
            if (mediaContentDelegate.f() != null) {
                videoController.b(mediaContentDelegate.f());
            }
        } catch (RemoteException e) {
            c40.e("Exception occurred while getting video controller", e);
        }

        // Only register lifecycle callbacks when the ad has video content.
        boolean hasVideoContent = false;
        synchronized (videoController.a) {
            if (videoController.b != null) {
                hasVideoContent = true;
            }
        }
        if (hasVideoContent) {
            videoController.a(new p_2.a_2() {
                @Override
                public final void a() {

                }
            });
        }
    }

    // Refresh an ad.
    private static void refreshAd(Activity hostActivity, String adUnitId, FrameLayout frameLayout) {
        // The three registrations below all go to this delegate before builder.a() builds the
        // loader at the end.
        d_2.a_2 builder = new d_2.a_2(hostActivity, adUnitId);
        g0_2 loaderDelegate = builder.b;

        AdResponseData.Callback nativeAdLoadedListener = new AdResponseData.Callback() {
            @Override
            public final void onReady(ox loadedAd) {
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                // If the host is destroyed, finishing or being recreated, the new ad is released
                // and neither kept nor shown; the held ad stays as it is.
                if (hostActivity.isDestroyed() || hostActivity.isFinishing()
                        || hostActivity.isChangingConfigurations()) {
                    loadedAd.reset();
                    return;
                }
                // Resetting the held ad before the field is overwritten keeps no more than one ad
                // alive in this class.
                if (AdmobNativeAdvancedAd.nativeAd != null) {
                    AdmobNativeAdvancedAd.nativeAd.reset();
                }
                AdmobNativeAdvancedAd.nativeAd = loadedAd;

                // The old view is detached from whichever container holds it, even one other than
                // frameLayout, so only the new view is shown.
                if ((adView != null) && (adView.getParent() != null)) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }

                // With a null root, the width and height set on the layout's root are ignored, and
                // addView then gives the view FrameLayout's default params, which fill the frame.
                adView = (NativeAdView) hostActivity.getLayoutInflater()
                        .inflate(R.layout.ad_unified_custom, null);
                populateNativeAdView(AdmobNativeAdvancedAd.nativeAd, adView);
                // frameLayout is the container from the show call that started this load, even if
                // show(false) has moved the view elsewhere since then.
                frameLayout.addView(adView);
            }
        };

        // This registration and the next two catch RemoteException and pass it to c40.h, so a
        // failed step does not stop the request from being sent.
        try {
            loaderDelegate.k1(new qx(nativeAdLoadedListener));
        } catch (RemoteException e) {
            c40.h("Failed to add google native ad listener", e);
        }

        // Set options for native ads.
        q.a_2 videoOptionsBuilder = new q.a_2();
        videoOptionsBuilder.a=true;
        q videoOptions= new q(videoOptionsBuilder);

        try {
            loaderDelegate.K2(new un(4, false, -1, false, 1, new s3_2(videoOptions), false, 0,0,false,0
            ));
        } catch (RemoteException e) {
            c40.h("Failed to specify native ad options", e);
        }

        // Create the AdListener object and pass it to the AdLoader.
        c_2 adListener = new c_2() {
            @Override
            public final void b(i_2 loadAdError) {
            }
        };

        try {
            loaderDelegate.s4(new u3_2(adListener));
        } catch (RemoteException e) {
            c40.h("Failed to set AdListener.", e);
        }

        d_2 loader = builder.a();
        e.a_2 requestBuilder = new e.a_2();
        e adRequest = new e(requestBuilder);
        loader.a(adRequest);
    }

    /**
     * The view reference is dropped but the view is not detached, so it stays in its container. A
     * later show(false) then finds no view and does nothing.
     */
    public static void onDestroy(){
        if (nativeAd != null) {
            nativeAd.reset();
            nativeAd = null;
        }
        if (adView != null){
            adView = null;
        }
    }

    /**
     * view must be a FrameLayout or the cast throws. With show true, each call starts a new load
     * whose result replaces the current ad. With false, the current view moves into this
     * container, and nothing happens when there is no view or it has no parent.
     */
    public static void show(Activity activity,String admobAdUnitId, View view, boolean show){
        FrameLayout adFrameLayout = (FrameLayout) view;



        if (show){
            refreshAd(activity,admobAdUnitId,adFrameLayout);
        } else {
            if ((adView != null) && (adView.getParent() != null)){
                ((ViewGroup)adView.getParent()).removeView(adView);
                // The view is removed first because a view that already has a parent cannot be
                // added to a second one.
                adFrameLayout.addView(adView);
            }
        }
    }


}
