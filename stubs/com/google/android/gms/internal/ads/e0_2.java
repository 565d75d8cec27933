// Stand-in for an ads SDK interface: maps a time in microseconds to a sample position.
package com.google.android.gms.internal.ads;

public interface e0_2 {
    long b(long timeUs);
}
