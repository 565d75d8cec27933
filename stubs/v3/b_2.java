// Stand-in for the ads SDK's rewarded ad: b(..) loads one, d(activity, listener) shows it and
// grants the reward before the dismissal.
package v3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.a0_2;

import com.google.android.gms.internal.ads.xh0;

import e3.e;
import e3.l_2;
import l3.k0_2;

public class b_2 {
    private a0_2 callback;

    public static void b(Context context, String unitId, e request, o3.b_2 callback) {
        k0_2.answer(context, unitId, callback, new b_2());
    }

    public void c(a0_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, l_2 rewardListener) {
        // This always rewards; the real SDK rewards only once the user earns it.
        k0_2.show(callback, () -> rewardListener.h(new xh0()));
    }
}
