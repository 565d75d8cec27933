/*
 * Runs the ads manager against a local HTTP server that serves the ads config and checks the whole
 * path. The inactivity timer retries the fetch until a valid config arrives and then cancels
 * itself. A single loading loop then loads an interstitial that showAd can display. The second
 * test checks showAd's two refusals: before the SDK is marked started, and with no network. setUp
 * resets the ads statics through AdsTestState, and tearDown clears the loop flag and drops the
 * timer so that later tests start without them.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renberen.gfxtool.booster.pubg.adsmanager.constants.Network;
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.AdmobInterstitialAd;
import com.renberen.gfxtool.booster.pubg.adsmanager.admobads.ShowAdTest;
import com.renberen.gfxtool.booster.pubg.adsmanager.util.AdmobUtil;
import com.renberen.gfxtool.booster.pubg.app.App;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import testing.Ui;
import timer.InactivityTimer;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /** Named like the app's main screen, which App pauses and resumes the retry timer with. */
    public static class MainActivity extends AppCompatActivity {
    }

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AdsTestState.reset(null);
    }

    @After
    public void tearDown() throws Exception {
        AdsTestState.set("coroutineActive", false);
        App.inactivityTimer = null;
    }

    @Test
    public void configFromServerStopsRetryTimerAndStartsOneLoopWhoseAdIsShown() throws Exception {
        // The first answer is empty and the second is not JSON; each must allow the retry timer
        // to ask again.
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build the config link.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads.json", exchange -> {
            int hit = hits.incrementAndGet();
            // The first answer is empty, the second HTML and the third the real config, so hits
            // reaches 3 only if the retry timer survives both bad answers.
            byte[] body = (hit == 1 ? "" : hit == 2 ? "<html>" : AdsTestState.CONFIG).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no response body, which is how the empty
            // first answer is sent; 0 would mean a chunked body.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The previous ads.config.link value is saved and restored in finally so the override
        // never leaks into other tests, even when an assertion fails.
        String link = System.getProperty("ads.config.link");
        System.setProperty("ads.config.link", "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json");
        try {
            App.inactivityTimer = new InactivityTimer(app);
            AdmobUtil.init(app);
            AdsManager.init(app);
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            InactivityTimer timer = App.inactivityTimer;
            // Advances at most 40 one-second steps and stops early once the timer is cancelled.
            for (int i = 0; i < 40 && !timer.cancelled; i++) {
                Ui.run(Duration.ofSeconds(1));
            }
            assertEquals(3, hits.get());
            assertNotNull(AdsManager.INSTANCE.getAdConfig());
            // A rewardedVideoAdTime of 3 shows that the third answer, CONFIG, is the one that was
            // parsed.
            assertEquals(3, (int) AdsManager.INSTANCE.getAdConfig().getRewardedVideoAdTime());
            assertTrue(timer.cancelled);

            // The loop's first pass loads an interstitial; shown, its caller hears it shown, then closed.
            Ui.waitFor(AdmobInterstitialAd::isAlreadyLoaded);
            List<String> calls = new ArrayList<>();
            AdsManager.INSTANCE.showAd(screen.get(), AdsManager.INTERSTITIAL, ShowAdTest.recorder(calls));
            Ui.waitFor(() -> calls.size() == 2);
            assertEquals(List.of("shown", "closed"), calls);

            // Paused and resumed, the main screen starts no second loop: the next type waits for
            // the one loop's next pass.
            Ui.run(Duration.ofSeconds(8));
            screen.pause().resume();
            Ui.run(Duration.ofSeconds(6));
            // The gates file maps each type the loop has asked for to its time record, so its key
            // set shows which types were requested in these 14 s.
            SharedPreferences gates = app.getSharedPreferences(Network.ADMOB, Context.MODE_PRIVATE);
            assertEquals(Set.of(Network.INTERSTITIAL), gates.getAll().keySet());
        } finally {
            server.stop(0);
            if (link == null) System.clearProperty("ads.config.link");
            else System.setProperty("ads.config.link", link);
        }
    }

    @Test
    public void showAdFailsOfflineAndBeforeTheSdkStarts() {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        AdsManager.AdCallback callback = ShowAdTest.recorder(calls);
        // isAdmobInitialized is still false from reset, so showAd reports failed at once.
        AdsManager.INSTANCE.showAd(activity, AdsManager.INTERSTITIAL, callback);
        assertEquals(List.of("failed"), calls);

        // Marking the SDK started and clearing the network leaves only the offline check, which
        // fails the second call the same way.
        AdmobUtil.isAdmobInitialized = true;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AdsManager.INSTANCE.showAd(activity, AdsManager.INTERSTITIAL, callback);
        assertEquals(List.of("failed", "failed"), calls);
    }
}
