// Stand-in for the ads SDK's interstitial ad: b(..) loads one, e(activity) shows it.
package o3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.a0_2;

import e3.e;
import l3.k0_2;

public class a_2 {
    private a0_2 callback;

    public static void b(Context context, String unitId, e request, b_2 callback) {
        k0_2.answer(context, unitId, callback, new a_2());
    }

    public void c(a0_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        k0_2.show(callback, null);
    }
}
