// Stand-in for the ads SDK's client-side flags: d gates the app-open, j the banner background load.
package com.google.android.gms.internal.ads;

public class sm {
    public static final yk d = new yk("app_open_background_load", false);
    public static final yk j = new yk("banner_background_load", false);
}
