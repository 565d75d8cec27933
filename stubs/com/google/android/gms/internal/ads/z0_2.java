// Stand-in for an ads SDK media source: e its sample rate per second, j its sample count.
package com.google.android.gms.internal.ads;

public class z0_2 {
    public final long e;
    public final long j;

    public z0_2(long sampleRate, long sampleCount) {
        this.e = sampleRate;
        this.j = sampleCount;
    }
}
