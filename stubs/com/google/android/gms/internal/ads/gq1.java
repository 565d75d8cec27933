// Stand-in for an ads SDK interface: a task run for its result (the flag load).
package com.google.android.gms.internal.ads;

public interface gq1 {
    Object a_6();
}
