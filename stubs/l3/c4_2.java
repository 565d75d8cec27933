// Stand-in for the ads SDK's request parcel sent to the ad manager.
package l3;

import android.content.Context;

public class c4_2 {
    public final k2_2 request;

    private c4_2(k2_2 request) {
        this.request = request;
    }

    public static c4_2 a(Context context, k2_2 request) {
        return new c4_2(request);
    }
}
