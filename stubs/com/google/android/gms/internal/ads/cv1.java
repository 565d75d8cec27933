// Stand-in for an ads SDK interface: builds the banner request future.
package com.google.android.gms.internal.ads;

import futures.BannerFuture;

public interface cv1 {
    BannerFuture a_9();
}
