// Stand-in for the ads SDK's thread precondition.
package e4;

import android.os.Looper;

public class l_2 {

    /** Throws with the given message unless called on the main thread. */
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
