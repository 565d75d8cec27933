// Stand-in for the ads SDK's rewarded interstitial ad: b(..) loads one; it shows as the rewarded ad
// does, granting the reward before the dismissal.
package w3;

import android.content.Context;

import e3.e;
import l3.k0_2;

public class a_2 extends v3.b_2 {

    public static void b(Context context, String unitId, e request, o3.b_2 callback) {
        k0_2.answer(context, unitId, callback, new a_2());
    }
}
