// Stand-in for the ads SDK's remote native ad loader: the listeners and options set on it.
package l3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.un;

public class g0_2 {
    public qx nativeListener;
    public un options;
    public u3_2 adListener;

    public void k1(qx listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void K2(un options) throws RemoteException {
        this.options = options;
    }

    public void s4(u3_2 listener) throws RemoteException {
        this.adListener = listener;
    }
}
