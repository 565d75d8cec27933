// Stand-in for the ads SDK's flag reader over the google_ads_flags preferences.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class gl {
    private final SharedPreferences prefs;

    public gl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Object a(yk flag) {
        Object value = prefs == null ? null : prefs.getAll().get(flag.a);
        return value == null ? flag.b : value;
    }
}
