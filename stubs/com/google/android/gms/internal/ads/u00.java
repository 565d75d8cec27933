// Stand-in for the ads SDK's remote reward: d() the amount, c() the type.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface u00 {
    int d() throws RemoteException;

    String c() throws RemoteException;
}
