/*
 * Process-wide cache of up to 20 Lottie compositions keyed by string. LruCache counts each entry
 * as one unless sizeOf is overridden, and evicts the least recently used first.
 */
package app.util;

import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;

public final class ResourceCache {
    public static final ResourceCache shared = new ResourceCache();
    public final LruCache<String, LottieComposition> resourceCache = new LruCache<>(20);
}
