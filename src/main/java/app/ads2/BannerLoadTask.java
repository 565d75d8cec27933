/*
 * Runnable that makes the same banner call as BannerAdLoader's inline path, on whichever thread
 * runs it. Every value it needs is captured at construction.
 */
package app.ads2;

import android.content.Context;

import androidx.fragment.app.a0_2;

import com.google.android.gms.internal.ads.my;

import adclient.RequestData;
import adspec.AdKind;
import adspec.AdParams;

public final class BannerLoadTask implements Runnable {
    public final Context context;
    public final AdKind adSize;
    public final AdParams adRequest;
    /**
     * Always null here, so my never receives a unit id from this task.
     */
    public final String adUnitId;
    public final a0_2 callback;

    public BannerLoadTask(Context context, AdParams adRequest, a0_2 callback) {
        this.context = context;
        this.adSize = AdKind.BANNER;
        this.adRequest = adRequest;
        this.adUnitId = null;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null request becomes null request data instead of throwing, unlike the inline path.
        RequestData adRequestInternal = (adRequest == null) ? null : adRequest.data;
        new my(context, adSize, adRequestInternal, adUnitId).a(callback);
    }
}
