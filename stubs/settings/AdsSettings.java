// Stand-in for the ads SDK's settings: whether the SDK has been started.
package settings;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdsSettings {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
