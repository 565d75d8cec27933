// Stand-in for the ads SDK's banner view: an empty frame that requests one banner and reports the
// answer to its listener until it is destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import e3.c_2;
import e3.e;
import e3.f_2;
import l3.k0_2;

public class AdView extends FrameLayout {
    private String unitId;
    private f_2 adSize;
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Requests a banner; the listener set by then hears d() when it loads, b(error) when not. */
    public void a(e request) {
        k0_2.answer(getContext(), unitId, new o3.b_2() {
            @Override
            public void z(Object ad) {
                if (listener != null) listener.d();
            }

            @Override
            public void u(e3.i_2 error) {
                if (listener != null) listener.b(error);
            }
        }, this);
    }

    /** Destroys the banner: a request still pending is no longer reported. */
    public void destroy() {
        listener = null;
    }
}
