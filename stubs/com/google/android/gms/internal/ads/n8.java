// Stand-in for an ads SDK interface: delivers one event to a listener.
package com.google.android.gms.internal.ads;

public interface n8 {
    void c(Object listener);
}
