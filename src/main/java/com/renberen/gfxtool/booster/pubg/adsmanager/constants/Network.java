/*
 * String keys naming the ad network and each ad format. They are passed in pairs, such as ADMOB
 * with BANNER, to look up the saved time for a format.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager.constants;

import androidx.annotation.Keep;

@Keep
public class Network {

    // Ad Networks
    public static String ADMOB = "ADMOB";

    // Ad Units
    public static String BANNER = "BANNER";

    public static String INTERSTITIAL = "INTERSTITIAL";

    public static String REWARDED_VIDEO = "REWARDED_VIDEO";

    public static String REWARDED_INTERSTITIAL= "REWARDED_INTERSTITIAL";

    public static String NATIVE_ADVANCED = "NATIVE_ADVANCED";

}
