/*
 * Checks that each of AdmobUtil's five enabled checks reads only its own record, written by
 * AdsManager.disable under the ADMOB network. The helper enabled returns the checks in a fixed
 * order: banner, interstitial, rewarded video, rewarded interstitial, native.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renberen.gfxtool.booster.pubg.adsmanager.AdsManager;
import com.renberen.gfxtool.booster.pubg.adsmanager.constants.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmobUtilTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void eachTypeIsGatedByItsOwnRecordForItsOwnTime() {
        // A fresh application has no records, so all five gates are open.
        assertEquals(List.of(true, true, true, true, true), enabled());

        // Disabling one type for its own time closes only that type.
        AdsManager.INSTANCE.disable(app, Network.ADMOB, Network.BANNER, AdsManager.BANNER_TIME);
        assertEquals(List.of(false, true, true, true, true), enabled());
        AdsManager.INSTANCE.disable(app, Network.ADMOB, Network.INTERSTITIAL, AdsManager.INTERSTITIAL_TIME);
        AdsManager.INSTANCE.disable(app, Network.ADMOB, Network.REWARDED_VIDEO, AdsManager.REWARDED_VIDEO_TIME);
        assertEquals(List.of(false, false, false, true, true), enabled());
        AdsManager.INSTANCE.disable(app, Network.ADMOB, Network.REWARDED_INTERSTITIAL, AdsManager.REWARDED_INTERSTITIAL_TIME);
        AdsManager.INSTANCE.disable(app, Network.ADMOB, Network.NATIVE_ADVANCED, AdsManager.NATIVE_ADVANCED_TIME);
        assertEquals(List.of(false, false, false, false, false), enabled());

        // A record already past opens the gate, and so does one further ahead than the type's time.
        AdsManager.INSTANCE.disable(app, Network.ADMOB, Network.BANNER, -1);
        // INTERSTITIAL_TIME plus 5 puts the record further ahead than the type's time allows, so
        // the interstitial gate is open again.
        AdsManager.INSTANCE.disable(app, Network.ADMOB, Network.INTERSTITIAL, AdsManager.INTERSTITIAL_TIME + 5);
        assertTrue(AdmobUtil.isBannerEnabled(app));
        assertTrue(AdmobUtil.isInterstitialEnabled(app));
    }

    private List<Boolean> enabled() {
        return List.of(AdmobUtil.isBannerEnabled(app), AdmobUtil.isInterstitialEnabled(app),
                AdmobUtil.isRewardedVideoEnabled(app), AdmobUtil.isRewardedInterstitialEnabled(app),
                AdmobUtil.isNativeAdvancedEnabled(app));
    }
}
