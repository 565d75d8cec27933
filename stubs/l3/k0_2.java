// Stand-in for the ads SDK's ad manager and ad service: a request with a blank unit id fails as an
// invalid request, one made while the device has no connection fails with the network error, any
// other loads; a shown ad reports shown, then dismissed. Every answer comes on the main looper.
package l3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.fragment.app.a0_2;

import com.google.android.gms.internal.ads.yg;

import e3.i_2;
import o3.b_2;

public class k0_2 {
    public final String unitId;
    private final Context context;
    private yg listener;

    public k0_2(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void k4(yg listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sends the app-open request. */
    public void p2(c4_2 request) throws RemoteException {
        answer(context, unitId, listener.a, new g3.a_2());
    }

    /**
     * Answers a load: an invalid-request error for a blank unit id, the network error (code 2)
     * when the device has no connection at the request, else the ad.
     */
    public static void answer(Context context, String unitId, b_2 callback, Object ad) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        post(() -> {
            if (unitId == null || unitId.trim().isEmpty()) {
                callback.u(new i_2(1, "Invalid request: missing ad unit id", "com.google.android.gms.ads"));
            } else if (!connected) {
                callback.u(new i_2(2, "Network error", "com.google.android.gms.ads"));
            } else {
                // No-fill (code 3) and internal (code 0) errors never occur here, though the real
                // SDK reports both.
                callback.z(ad);
            }
        });
    }

    /** Shows a full-screen ad: shown, then the reward when there is one, then dismissed. */
    public static void show(a0_2 callback, Runnable reward) {
        // No screen is drawn and the dismissal comes at once; a real ad waits for the user to
        // close it.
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
