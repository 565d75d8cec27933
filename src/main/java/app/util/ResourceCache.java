package app.util;

import cache.BoundedCache;
import resource.CachedResource;

public final class ResourceCache {
    /**
     * One instance per class loader, created at class initialization; the cache's capacity
     * argument is 20.
     */
    public static final ResourceCache shared = new ResourceCache();
    public final BoundedCache<String, CachedResource> resourceCache = new BoundedCache<>(20);
}
