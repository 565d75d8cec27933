// Stand-in for the ads SDK's logger.
package logging;

import android.util.Log;

public class Logger {

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
