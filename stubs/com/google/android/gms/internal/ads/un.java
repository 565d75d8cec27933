// Stand-in for the ads SDK's native ad options parcel (the stand-in serves no assets to choose from).
package com.google.android.gms.internal.ads;

import l3.s3_2;

public class un {

    /**
     * Every argument is dropped here, while the SDK's parcel keeps them to carry with the request.
     */
    public un(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, s3_2 videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeDirection,
              boolean swipeToClick, int requestCustomMute) {
    }
}
