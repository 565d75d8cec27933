// Stand-in for the ads SDK's loaded native ad: a plain ad with media content and no other assets.
package com.google.android.gms.internal.ads;

import app.ads.AdResponseData;
import client.VideoController;
import e3.p_2;
import images.AdImage;
import l3.z2_2;
import media.MediaContent;

public class ox extends AdResponseData {
    private final z2_2 mediaContent = new z2_2(new bo(), new p_2());

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public nx getIcon() {
        return null;
    }

    @Override
    public AdImage getImage() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public VideoController getVideoController() {
        return mediaContent.b;
    }

    /** Destroys the ad; a plain ad holds nothing to release. */
    @Override
    public void reset() {
    }
}
