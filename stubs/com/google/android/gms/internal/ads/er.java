// Stand-in for the ads SDK's handler of one ad web view event (source, event parameters).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface er {
    void e(Object source, Map map);
}
