/*
 * Robolectric tests of four TaggedWrapper behaviours. The first copies values from the pii section
 * of a JSON object into request headers. The second turns microseconds into an index clamped at
 * both ends. The third feeds digests a slice of a wrapped buffer, with offsets counted from the
 * buffer's starting position. The last loads flags from the google_ads_flags preferences into
 * AdsRuntime.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.z0_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import client.AdsRuntime;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperTest {

    @Test
    public void addDsidHeadersCopiesOnlyNonEmptyCookies() throws Exception {
        Map<String, String> headers = new HashMap<>();
        // Only the non-empty doritos value becomes a header; the empty doritos_v2 adds nothing to
        // the map.
        TaggedWrapper.addDsidHeaders(headers, new JSONObject("{\"pii\":{\"doritos\":\"d1\",\"doritos_v2\":\"\"}}"));
        assertEquals(Map.of("x-afma-drt-cookie", "d1"), headers);
        // Later calls add the v2 header and keep the first one; a JSON object without pii and a
        // null object both leave the map unchanged and throw nothing.
        TaggedWrapper.addDsidHeaders(headers, new JSONObject("{\"pii\":{\"doritos_v2\":\"d2\"}}"));
        TaggedWrapper.addDsidHeaders(headers, new JSONObject("{}"));
        TaggedWrapper.addDsidHeaders(headers, null);
        assertEquals(Map.of("x-afma-drt-cookie", "d1", "x-afma-drt-v2-cookie", "d2"), headers);
    }

    @Test
    public void bScalesMicrosecondsToSamplesAndClamps() {
        // With z0_2 values 1000 and 1000, an input of 500000 gives 500, which matches 500000 times
        // 1000 divided by one million.
        TaggedWrapper source = new TaggedWrapper(0, new z0_2(1000, 1000));
        assertEquals(500, source.b(500_000));
        // 1500000 would scale to 1500 but is capped at 999, and a negative input is floored at 0.
        assertEquals(999, source.b(1_500_000));
        assertEquals(0, source.b(-20_000));
        // With the second z0_2 value at 0, even a positive input comes out as 0, so that value
        // sets the upper bound.
        assertEquals(0, new TaggedWrapper(0, new z0_2(1000, 0)).b(500_000));
    }

    @Test
    public void dFeedsEachDigestTheSameSliceFromTheWrappedPositionInAnyOrder() throws Exception {
        byte[] bytes = new byte[64];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Position 8 becomes the start of the wrapped view, so a() reports the 56 bytes that
        // remain of the 64.
        buffer.position(8);
        TaggedWrapper data = new TaggedWrapper(buffer);
        assertEquals(56, data.a());

        MessageDigest first = MessageDigest.getInstance("SHA-256");
        MessageDigest second = MessageDigest.getInstance("SHA-256");
        data.d(new MessageDigest[0], 0, 8); // an earlier call whose slice ends before the next one
        // Offset 16 is counted from position 8, so the 32 bytes from absolute index 24 up to 56 go
        // into both digests; the call above has not moved that starting point.
        data.d(new MessageDigest[]{first, second}, 16, 32);
        byte[] expected = MessageDigest.getInstance("SHA-256").digest(Arrays.copyOfRange(bytes, 24, 56));
        // Both digests receive identical input, so each matches the hash computed over the same
        // range.
        assertArrayEquals(expected, first.digest());
        assertArrayEquals(expected, second.digest());
    }

    @Test
    public void flagLoadReadsGoogleAdsFlags() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE).edit()
                .putString("flag_configuration", "{\"background_load\":true}").commit();
        // flagStore.c is set to false first, so when it ends up true that can only be the work of
        // a_6.
        AdsRuntime.instance.flagStore.c = false;
        new TaggedWrapper(0, app).a_6();
        assertTrue(AdsRuntime.instance.flagStore.c);
        // a_6 also stores the application context in flagStore.g and puts the background_load
        // value true into flagRegistry under il.x9.
        assertSame(app, AdsRuntime.instance.flagStore.g);
        assertEquals(true, AdsRuntime.instance.flagRegistry.get(il.x9));
    }
}
