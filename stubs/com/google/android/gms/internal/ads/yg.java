// Stand-in for the ads SDK's app-open load listener: the app's callback and the unit id it asked for.
package com.google.android.gms.internal.ads;

import g3.a_2;

public class yg {
    public final a_2.a_3 a;
    public final String b;

    public yg(a_2.a_3 callback, String unitId) {
        this.a = callback;
        this.b = unitId;
    }
}
