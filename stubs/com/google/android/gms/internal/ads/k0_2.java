// Stand-in for an ads SDK remote delegate wrapped by app.ads.TaggedWrapper.
package com.google.android.gms.internal.ads;

public interface k0_2 {
}
