// Stand-in for the ads SDK's ad manager and ad service: a request with a unit id that is not
// ca-app-pub-<16 digits>/<10 digits> fails as an invalid request, a well-formed one loads; a shown
// ad reports shown, then dismissed. Every answer comes on the main looper.
package l3;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.fragment.app.a0_2;

import com.google.android.gms.internal.ads.yg;

import java.util.regex.Pattern;

import e3.i_2;
import o3.b_2;

public class k0_2 {
    private static final Pattern UNIT_ID = Pattern.compile("ca-app-pub-\\d{16}/\\d{10}");

    public final String unitId;
    private yg listener;

    public k0_2(String unitId) {
        this.unitId = unitId;
    }

    public void k4(yg listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sends the app-open request. */
    public void p2(c4_2 request) throws RemoteException {
        answer(unitId, listener.a, new g3.a_2());
    }

    /** Answers a load: the ad when the unit id is well formed, an invalid-request error if not. */
    public static void answer(String unitId, b_2 callback, Object ad) {
        post(() -> {
            if (unitId != null && UNIT_ID.matcher(unitId).matches()) {
                callback.z(ad);
            } else {
                callback.u(new i_2(1, "Invalid request: malformed ad unit id " + unitId, "com.google.android.gms.ads"));
            }
        });
    }

    /** Shows a full-screen ad: shown, then the reward when there is one, then dismissed. */
    public static void show(a0_2 callback, Runnable reward) {
        post(() -> {
            if (callback != null) callback.A();
            if (reward != null) reward.run();
            if (callback != null) callback.r();
        });
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
