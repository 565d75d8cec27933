// Stand-in for an ads SDK constant holder.
package com.google.android.gms.internal.ads;

public class qg2 {
    public static final int U = 0;
}
