// Stand-in for an ads SDK interface: the success half of a future callback.
package com.google.android.gms.internal.ads;

public interface jl0 {
    void f(Object result);
}
