// Stand-in for an ads SDK interface: the failure half of a future callback.
package com.google.android.gms.internal.ads;

public interface xe1 {
    void t(Throwable error);
}
