// Stand-in for the ads SDK's holder of the current flag-preferences reader.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public class mn {
    public static final AtomicReference<gl> a = new AtomicReference<>();
}
