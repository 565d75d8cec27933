// Stand-in for the ads SDK's web view message forwarder; b takes the event parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class iq0 {
    public final a_2 b;

    public iq0(a_2 target) {
        this.b = target;
    }

    public interface a_2 {
        void b(Map map);
    }
}
