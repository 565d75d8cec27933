// Stand-in for the ads SDK's remote wrapper of a native ad listener.
package com.google.android.gms.internal.ads;

import app.ads.AdResponseData;

public class qx {
    public final AdResponseData.Callback a;

    public qx(AdResponseData.Callback listener) {
        this.a = listener;
    }
}
