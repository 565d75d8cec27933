// Stand-in for the ads SDK's active-view events of a shown ad.
package com.google.android.gms.internal.ads;

public interface um0 {
    void W();

    void m();
}
