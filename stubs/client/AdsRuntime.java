// Stand-in for the ads SDK's runtime singleton (also named adclient.AdsRuntime and l3.r_2 in the
// app's code): its flag store and the registry that reads flags from it.
package client;

import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.hl;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final hl flagStore = new hl();
    public final fl flagRegistry = new fl(flagStore);
}
