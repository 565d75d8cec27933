// Stand-in for the ads SDK's "user earned reward" listener.
package e3;

import com.google.android.gms.internal.ads.xh0;

public interface l_2 {
    void h(xh0 rewardItem);
}
