/*
 * Robolectric test showing that BannerAdLoader.loadBanner reports failures asynchronously through
 * an a0_2 callback. It checks the default path first, then the path taken when
 * banner_background_load and the JSON background_load flag are both set in google_ads_flags.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.a0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adclient.RequestData;
import adspec.AdParams;
import client.AdsRuntime;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class BannerAdLoaderTest {

    @Test
    public void loadGoesThroughTheStandInInPlaceOrOnTheBackgroundTask() {
        Context app = RuntimeEnvironment.getApplication();
        List<Integer> errors = new ArrayList<>();
        a0_2 callback = new a0_2() {
            @Override
            public void x(e3.a_2 error) {
                errors.add(error.a);
            }
        };
        // Banner loads carry no unit id, which the service refuses as an invalid request.
        BannerAdLoader.loadBanner(app, new AdParams(new RequestData()), callback);
        // Nothing is reported while loadBanner is running; error code 1 arrives later, so the test
        // waits for it before asserting.
        assertEquals(List.of(), errors);
        Ui.waitFor(() -> errors.size() == 1);
        assertEquals(List.of(1), errors);

        // Both flags on: the load runs as a BannerLoadTask, which takes a missing request too.
        app.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE).edit()
                .putBoolean("banner_background_load", true)
                .putString("flag_configuration", "{\"background_load\":true}").commit();
        // Reset after the new preferences are written, in the same way the other flag tests reset
        // it before a load.
        AdsRuntime.instance.flagStore.c = false;
        BannerAdLoader.loadBanner(app, null, callback);
        // A null AdParams still ends in exactly one more error through the callback instead of
        // throwing at the caller.
        Ui.waitFor(() -> errors.size() == 2);
    }
}
