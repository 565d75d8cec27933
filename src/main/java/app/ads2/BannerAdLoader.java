/*
 * Loads a banner ad either inline or through a BannerLoadTask. loadBanner always calls il.a with
 * the context first. It then reads two flags, sm.j and the registry entry for il.x9. Otherwise it
 * builds a my for the banner kind and passes the callback to its a method.
 */
package app.ads2;

import android.content.Context;

import androidx.fragment.app.a0_2;

import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.yk;

import adclient.AdState;
import client.AdsRuntime;
import adspec.AdKind;
import adspec.AdParams;

public final class BannerAdLoader {
    public final AdState adManager;

    public BannerAdLoader(AdState adManager) {
        this.adManager = adManager;
    }

    /**
     * request must be non-null on the inline path, because request.data is read directly there,
     * whereas BannerLoadTask accepts a null request.
     */
    public static void loadBanner(Context context, AdParams request, a0_2 callback) {
        AdKind adSize = AdKind.BANNER;
        il.a(context);
        // Runs on the background executor only when both flags are on
        if ((Boolean) sm.j.e()) {
            yk flag = il.x9;
            if ((Boolean) AdsRuntime.instance.flagRegistry.get(flag)) {
                u30.b.execute(new BannerLoadTask(context, request, callback));
                return;
            }
        }
        // The null fourth argument matches the adUnitId that BannerLoadTask always passes, so both
        // paths make the same call.
        new my(context, adSize, request.data, null).a(callback);
    }
}
