// Stand-in for the ads SDK's flag list and flag start-up (a(context) loads google_ads_flags once).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class il {
    /** Loads the load requests on the background executor. */
    public static final yk x9 = new yk("background_load", false);
    /** Reports the active-view state of a shown ad. */
    public static final yk f9 = new yk("active_view_state", false);

    public static void a(Context context) {
    }
}
