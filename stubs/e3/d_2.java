// Stand-in for the ads SDK's native ad loader and its builder: a(request) loads one native ad and
// answers the native listener, or the ad listener with the error.
package e3;

import android.content.Context;

import com.google.android.gms.internal.ads.ox;

import l3.g0_2;
import l3.k0_2;

public class d_2 {
    private final Context context;
    private final String unitId;
    private final g0_2 delegate;

    private d_2(Context context, String unitId, g0_2 delegate) {
        this.context = context;
        this.unitId = unitId;
        this.delegate = delegate;
    }

    /**
     * The request goes unused here; the real loader sends its targeting and extras to the ad
     * server.
     */
    public void a(e request) {
        k0_2.answer(context, unitId, new o3.b_2() {
            @Override
            public void z(Object ad) {
                if (delegate.nativeListener != null) delegate.nativeListener.a.onReady((ox) ad);
            }

            @Override
            public void u(i_2 error) {
                if (delegate.adListener != null) delegate.adListener.a.b(error);
            }
        }, new ox());
    }

    public static class a_2 {
        public final g0_2 b = new g0_2();
        private final Context context;
        private final String unitId;

        public a_2(Context context, String unitId) {
            this.context = context;
            this.unitId = unitId;
        }

        public d_2 a() {
            return new d_2(context, unitId, b);
        }
    }
}
