// Stand-in for the ads SDK's client holder; b is the runtime the ad managers are built on.
package l3;

import client.AdsRuntime;

public class p_2 {
    public static final p_2 f = new p_2();

    public final AdsRuntime b = AdsRuntime.instance;
}
