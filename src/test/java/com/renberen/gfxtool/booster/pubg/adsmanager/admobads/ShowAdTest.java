/*
 * Checks how showAd handles a rewarded video request with and without a loaded ad, and provides
 * recorder, the callback the other ad tests use to log what a caller hears. The SDK is marked as
 * started directly, so showAd reaches the ad classes without a real start.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.admobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.renberen.gfxtool.booster.pubg.adsmanager.AdsManager;
import com.renberen.gfxtool.booster.pubg.adsmanager.util.AdmobUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {
    public static class Screen extends AppCompatActivity {
    }

    /** A caller's callback that records what it hears. */
    public static AdsManager.AdCallback recorder(List<String> calls) {
        return new AdsManager.AdCallback() {
            @Override
            public void onFailed() {
                calls.add("failed");
            }

            @Override
            public void onClosed() {
                calls.add("closed");
            }

            @Override
            public void onShown() {
                calls.add("shown");
            }
        };
    }

    @Test
    public void rewardedVideoChainsWhenNothingIsLoadedAndIsShownThenClosedWhenLoaded() {
        Activity activity = Robolectric.buildActivity(Screen.class).setup().get();
        AdmobUtil.isAdmobInitialized = true;
        List<String> calls = new ArrayList<>();
        AdsManager.AdCallback callback = recorder(calls);

        // Nothing loaded: rewarded video -> rewarded interstitial -> interstitial, which closes.
        AdsManager.INSTANCE.showAd(activity, AdsManager.REWARDED_VIDEO, callback);
        // The chain ends synchronously, with a single closed and no failed.
        assertEquals(List.of("closed"), calls);

        // A loaded rewarded video is shown, then dismissed, and the slot is freed for the next load.
        AdmobRewardedAd.load(activity);
        Ui.waitFor(AdmobRewardedAd::isAlreadyLoaded);
        AdsManager.INSTANCE.showAd(activity, AdsManager.REWARDED_VIDEO, callback);
        // The loaded ad is shown asynchronously: nothing new is recorded right after the call, and
        // shown then closed arrive later.
        assertEquals(List.of("closed"), calls);
        Ui.waitFor(() -> calls.size() == 3);
        assertEquals(List.of("closed", "shown", "closed"), calls);
        // After dismissal isAlreadyLoaded is false again, so the used ad no longer holds the slot.
        assertFalse(AdmobRewardedAd.isAlreadyLoaded());
    }
}
