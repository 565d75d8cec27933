// Stand-in for an ads SDK listener of impression events.
package com.google.android.gms.internal.ads;

import client.ImpressionEvent;

public interface aj0 {
    void k(ImpressionEvent event);
}
