// Stand-in for an ads SDK interface: the size of a data source.
package com.google.android.gms.internal.ads;

public interface ov1 {
    long a();
}
