// Stand-in for the ads SDK's remote media content; f() is its video, none for a plain ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class bo {

    public Object f() throws RemoteException {
        return null;
    }
}
