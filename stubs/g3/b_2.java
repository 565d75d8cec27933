// Stand-in for the ads SDK's background app-open load: the same request, run off the main thread.
package g3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.c40;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.yg;

import e3.e;
import l3.c4_2;
import l3.d4_2;
import l3.g_2;
import l3.k0_2;
import l3.p_2;

public class b_2 implements Runnable {
    private final Context context;
    private final String unitId;
    private final e request;
    private final a_2.a_3 callback;

    /**
     * The orientation is dropped here; the real app-open load requests an ad for that orientation.
     */
    public b_2(Context context, String unitId, e request, a_2.a_3 callback, int orientation) {
        this.context = context;
        this.unitId = unitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            k0_2 ad = (k0_2) new g_2(p_2.f.b, context, d4_2.b(), unitId, new su()).d(context, false);
            ad.k4(new yg(callback, unitId));
            ad.p2(c4_2.a(context, request.a));
        } catch (RemoteException e) {
            c40.i("#007 Could not call remote method.", e);
        }
    }
}
