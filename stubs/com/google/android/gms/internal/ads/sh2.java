// Stand-in for an ads SDK state holder; f is the value handed to ub0 listeners.
package com.google.android.gms.internal.ads;

public class sh2 {
    public final Object f;

    public sh2(Object value) {
        this.f = value;
    }
}
