/*
 * Runs single passes of the manager's suspend loadAds on a separate thread and reads which ad
 * types it asked for from the keys in the ADMOB gates file. The first test shows one new type per
 * eight seconds in a fixed order. The second shows that an offline load failure writes a hold to
 * the AdFallback file. That hold keeps the interstitial out even with its time gate open, until
 * the hold has passed.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.renberen.gfxtool.booster.pubg.adsmanager.constants.Network;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Set;

import adfallback.AdFallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import testing.Ui;

/** The loading loop's passes, run one at a time as the loop runs them every 8 s. */
@RunWith(RobolectricTestRunner.class)
public class RotationTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences gates = app.getSharedPreferences(Network.ADMOB, Context.MODE_PRIVATE);
    private final SharedPreferences fallback = app.getSharedPreferences(AdFallback.PREFS, Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        AdsTestState.reset(AdsTestState.config(AdsTestState.CONFIG));
    }

    @Test
    public void asksOneTypePerEightSecondsInterstitialThenRewardedVideoThenRewardedInterstitial() {
        pass();
        assertEquals(Set.of(Network.INTERSTITIAL), gates.getAll().keySet());
        // A second pass with no time passed adds no type.
        pass();
        assertEquals(Set.of(Network.INTERSTITIAL), gates.getAll().keySet());

        // Each eight-second step adds the next type: first the rewarded video, then the rewarded
        // interstitial; the stored rewarded video time ends as the config's 3.
        Ui.run(Duration.ofSeconds(8));
        pass();
        assertEquals(Set.of(Network.INTERSTITIAL, Network.REWARDED_VIDEO), gates.getAll().keySet());

        Ui.run(Duration.ofSeconds(8));
        pass();
        assertEquals(Set.of(Network.INTERSTITIAL, Network.REWARDED_VIDEO, Network.REWARDED_INTERSTITIAL),
                gates.getAll().keySet());
        assertEquals(3, (int) AdsManager.REWARDED_VIDEO_TIME);
    }

    @Test
    public void anOfflineLoadFailureHoldsItsTypeUntilTheHoldEnds() throws Exception {
        // Offline, and with both rewarded types disabled, only the interstitial can be asked for,
        // and its load fails.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AdsManager.INSTANCE.setAdConfig(AdsTestState.config(AdsTestState.CONFIG
                .replace("\"isRewardedInterstitialAdEnable\":true", "\"isRewardedInterstitialAdEnable\":false")
                .replace("\"isRewardedVideoAdEnable\":true", "\"isRewardedVideoAdEnable\":false")));
        pass();
        // Waits until the failure's hold has been written to the fallback file.
        Ui.waitFor(() -> fallback.contains("2"));

        // Its time gate open again, the interstitial is still held by the failure.
        AdsManager.INSTANCE.disable(app, Network.ADMOB, Network.INTERSTITIAL, -1);
        long opened = gates.getLong(Network.INTERSTITIAL, 0);
        Ui.run(Duration.ofSeconds(8));
        pass();
        // An unchanged time record means the held interstitial was not asked for again.
        assertEquals(opened, gates.getLong(Network.INTERSTITIAL, 0));

        // Once the hold has passed, it is asked for again; the disabled types never are.
        fallback.edit().putLong("2", System.currentTimeMillis() - 1).commit();
        pass();
        // A newer time record shows it was asked for; the key set shows the disabled types never
        // were.
        assertTrue(gates.getLong(Network.INTERSTITIAL, 0) > opened);
        assertEquals(Set.of(Network.INTERSTITIAL), gates.getAll().keySet());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void pass() {
        // loadAds is a suspend function, so runBlocking supplies its continuation, and the raw
        // Continuation cast lets the Java lambda pass it on; the test thread waits through
        // Ui.waitFor until the pass thread ends instead of blocking in runBlocking itself.
        Thread loop = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> AdsManager.INSTANCE.loadAds(app, (Continuation) continuation));
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException, so an interruption fails the test.
                throw new AssertionError(e);
            }
        });
        loop.start();
        Ui.waitFor(() -> !loop.isAlive());
    }
}
