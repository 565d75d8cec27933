// Stand-in for the ads SDK's ad manager creator for one unit id and size.
package l3;

import android.content.Context;

import com.google.android.gms.internal.ads.su;

import client.AdsRuntime;

public class g_2 {
    private final String unitId;

    public g_2(AdsRuntime runtime, Context context, d4_2 size, String unitId, su adapters) {
        this.unitId = unitId;
    }

    public Object d(Context context, boolean unused) {
        return new k0_2(context, unitId);
    }
}
