// Stand-in for the ads SDK's media content: a is its remote delegate, b its video controller.
package l3;

import com.google.android.gms.internal.ads.bo;

import e3.p_2;
import media.MediaContent;

public class z2_2 implements MediaContent {
    public final bo a;
    public final p_2 b;

    public z2_2(bo delegate, p_2 videoController) {
        this.a = delegate;
        this.b = videoController;
    }
}
