/*
 * Abstract description of one loaded ad. Subclasses supply its text fields (headline, body,
 * advertiser, store, price, call to action), its media content, icon, image, star rating and video
 * controller, plus a reset method. The nested Callback hands a ready ox to a listener, and Builder
 * and Extras declare nothing.
 */
package app.ads;

import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.ox;

import images.AdImage;

import client.VideoController;

import media.MediaContent;

public abstract class AdResponseData {
    public abstract String getStore();
    public abstract String getAdvertiser();
    public abstract String getBody();

    public interface Callback {
        void onReady(ox ad);
    }

    public static abstract class Builder {
    }

    public abstract String getHeadline();

    public abstract MediaContent getMediaContent();

    public abstract nx getIcon();

    public abstract AdImage getImage();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getCallToAction();

    public abstract static class Extras {

    }

    public abstract VideoController getVideoController();

    public abstract void reset();
}
