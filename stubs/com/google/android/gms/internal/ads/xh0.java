// Stand-in for the ads SDK's reward item; i is the remote reward (amount, type), none configured here.
package com.google.android.gms.internal.ads;

public class xh0 {
    public u00 i;
}
