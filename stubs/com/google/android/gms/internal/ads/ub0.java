// Stand-in for an ads SDK listener of one state value (sh2.f).
package com.google.android.gms.internal.ads;

public interface ub0 {
    void n(Object value);
}
