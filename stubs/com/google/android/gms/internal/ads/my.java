// Stand-in for the ads SDK's banner loader used by app.ads2: one request for a kind, request data
// and unit id, answered to the callback on the main looper (A() loaded, x(error) failed).
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.fragment.app.a0_2;

import adclient.RequestData;
import adspec.AdKind;
import e3.i_2;
import l3.k0_2;

public class my {
    private final Context context;
    private final AdKind kind;
    private final String unitId;

    /**
     * The request data is dropped here, so only the unit id and kind reach the answer.
     */
    public my(Context context, AdKind kind, RequestData request, String unitId) {
        this.context = context;
        this.kind = kind;
        this.unitId = unitId;
    }

    public void a(a0_2 callback) {
        k0_2.answer(context, unitId, new o3.b_2() {
            @Override
            public void z(Object ad) {
                callback.A();
            }

            @Override
            public void u(i_2 error) {
                callback.x(error);
            }
        }, kind);
    }
}
