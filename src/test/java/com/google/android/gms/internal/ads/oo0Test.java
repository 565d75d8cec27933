/*
 * Robolectric test of oo0.e when oo0 wraps a qo0. An event named _ai calls nothing. An event named
 * _ac calls the c_2 handler's w. Once active_view_state is on in google_ads_flags, _ac also calls
 * methods of the um0. A second oo0 built on an iq0 passes the event map on to its consumer.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import client.AdsRuntime;
import e3.c_2;

@RunWith(RobolectricTestRunner.class)
public class oo0Test {

    @Test
    public void actsOnlyOnTheAdClickEventAndForwardsToItsHandler() {
        List<String> calls = new ArrayList<>();
        qo0 overlay = new qo0(new c_2() {
            @Override
            public void w() {
                calls.add("clicked");
            }
        }, new um0() {
            @Override
            public void W() {
                calls.add("W");
            }

            @Override
            public void m() {
                calls.add("m");
            }
        });
        oo0 handler = new oo0(overlay);
        handler.e(null, Map.of("eventName", "_ai"));
        // The _ai event reaches neither handler.
        assertEquals(List.of(), calls);
        handler.e(null, Map.of("eventName", "_ac", "sccg", "1"));
        assertEquals(List.of("clicked"), calls);

        // With the active-view flag on, the click also reports the overlay's state.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE).edit()
                .putString("flag_configuration", "{\"active_view_state\":true}").commit();
        AdsRuntime.instance.flagStore.c = false;
        // Runs after the reset so the next events see the active_view_state flag.
        il.a(app);
        calls.clear();
        handler.e(null, Map.of("eventName", "_ac", "sccg", "1"));
        handler.e(null, Map.of("eventName", "_ac"));
        // With sccg present the click calls w, W and m; without it, only w and W, so the call to m
        // depends on sccg.
        assertEquals(List.of("clicked", "W", "m", "clicked", "W"), calls);

        List<Map> forwarded = new ArrayList<>();
        Map<String, String> event = Map.of("eventName", "_ai");
        // An empty t70 is passed as the first argument, where the earlier calls passed null, and
        // the forwarded list ends up holding a map equal to the event.
        new oo0(new iq0(forwarded::add)).e(new t70() {
        }, event);
        assertEquals(List.of(event), forwarded);
    }
}
