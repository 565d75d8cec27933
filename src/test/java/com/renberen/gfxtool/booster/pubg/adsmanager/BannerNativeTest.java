/*
 * Checks how the ads manager fills a banner frame and a native ad frame once the SDK has started
 * under the full config. A banner shown again within its time moves between frames instead of
 * being requested anew. After it has loaded, a forced showBanner replaces it with a new view whose
 * request leaves work on the main looper. The native ad is waited for and its view binding is
 * inspected.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.adsmanager.constants.Network;
import com.renberen.gfxtool.booster.pubg.adsmanager.util.AdmobUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class BannerNativeTest {
    public static class Screen extends AppCompatActivity {
    }

    @Test
    public void bannerAndNativeFillTheirFramesWhenEnabled() throws Exception {
        AdsTestState.reset(AdsTestState.config(AdsTestState.CONFIG));
        Activity activity = Robolectric.buildActivity(Screen.class).setup().get();
        AdmobUtil.init(activity);
        // Waits until the SDK reports started before any ad is asked for.
        Ui.waitFor(() -> AdmobUtil.isAdmobInitialized);

        FrameLayout banner = new FrameLayout(activity);
        AdsManager.INSTANCE.showBannerAd(activity, banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Within the banner's time the same banner moves to the next frame instead of a new request.
        FrameLayout next = new FrameLayout(activity);
        AdsManager.INSTANCE.showBannerAd(activity, next);
        // The first frame is emptied because a view can have only one parent.
        assertEquals(0, banner.getChildCount());
        assertTrue(next.getChildAt(0) instanceof AdView);
        // After that banner loaded, a new one replaces it in the frame and sends its own request.
        View loaded = next.getChildAt(0);
        // Idling the main looper first runs the moved banner's pending work, so it counts as
        // loaded.
        shadowOf(Looper.getMainLooper()).idle();
        // The third argument forces a fresh banner: one child remains, it is a new view, and the
        // looper is no longer idle because its request was posted.
        AdmobUtil.showBanner(activity, next, true);
        assertEquals(1, next.getChildCount());
        assertNotSame(loaded, next.getChildAt(0));
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());

        // The native ad loads and fills the frame with the populated view.
        FrameLayout nativeFrame = new FrameLayout(activity);
        AdsManager.INSTANCE.showNativeAdvanced(activity, nativeFrame);
        // Asking for the native ad writes its gate record at once, before the load completes.
        assertTrue(activity.getSharedPreferences(Network.ADMOB, Context.MODE_PRIVATE).contains(Network.NATIVE_ADVANCED));
        Ui.waitFor(() -> nativeFrame.getChildCount() == 1);
        NativeAdView adView = (NativeAdView) nativeFrame.getChildAt(0);
        // The media view shows the ad's own media content and the headline view is the layout's
        // ad_headline; with this ad's empty headline and no icon or body, the icon view is gone
        // while the body view is only invisible and so keeps its space.
        assertSame(adView.getNativeAd().getMediaContent(), adView.getMediaView().getMediaContent());
        assertSame(adView.findViewById(R.id.ad_headline), adView.getHeadlineView());
        assertEquals("", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
    }
}
