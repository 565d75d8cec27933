// Stand-in for an ads SDK task told that its future finished.
package com.google.android.gms.internal.ads;

public interface oj1 {
    void f();
}
