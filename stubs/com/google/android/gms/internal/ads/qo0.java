// Stand-in for the ads SDK's ad overlay state: h its ad listener, i its active-view events.
package com.google.android.gms.internal.ads;

import e3.c_2;

public class qo0 {
    public final c_2 h;
    public final um0 i;

    public qo0(c_2 listener, um0 events) {
        this.h = listener;
        this.i = events;
    }
}
