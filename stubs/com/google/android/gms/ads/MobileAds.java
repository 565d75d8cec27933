// Stand-in for the ads SDK's entry point: starting it answers the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j3.b_2;

public class MobileAds {

    /** Starts the SDK; the listener hears that it is ready once the main looper runs. */
    public static void a(Context context, b_2 listener) {
        // Nothing is started here, unlike the SDK; the listener simply runs on the main looper's
        // next turn.
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
