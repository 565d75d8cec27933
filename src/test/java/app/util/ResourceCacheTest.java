/*
 * Checks that the shared LruCache of LottieComposition values in ResourceCache holds at most 20
 * entries and evicts the least recently used entry first.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceCacheTest {
    @Test
    public void sharedCacheKeepsTheTwentyLatestUsed() {
        LruCache<String, LottieComposition> cache = ResourceCache.shared.resourceCache;
        // The cache is shared across tests, so it is emptied first to make the counts exact.
        cache.evictAll();
        LottieComposition kept = new LottieComposition();
        cache.put("0", kept);
        for (int i = 1; i < 20; i++) {
            cache.put(String.valueOf(i), new LottieComposition());
        }
        // Reading key 0 makes it the most recently used entry, so adding key 20 evicts key 1,
        // which is now the oldest, and 20 entries remain.
        assertSame(kept, cache.get("0"));
        cache.put("20", new LottieComposition());
        assertNull(cache.get("1"));
        assertSame(kept, cache.get("0"));
        assertEquals(20, cache.size());
    }
}
