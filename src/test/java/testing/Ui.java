/*
 * Both helpers alternate a main-looper step with a 5 ms real sleep, so waits and timed runs share
 * one pacing.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the main looper the way the device would: background work (async inflation, coroutines
 * on other dispatchers) gets real time to finish, and the app's timers see their clock move.
 */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper until the condition holds; fails after about five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 tries with a 5 ms sleep each give the five seconds. The looper is idled before each
        // check, so a condition that already holds costs no sleep.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        throw new AssertionError("the screen never reached the expected state");
    }

    /** Lets the given time pass on the main looper's clock, in 100 ms steps. */
    public static void run(Duration time) {
        // Time is rounded up to whole steps: 50 ms still runs one 100 ms step, and 250 ms runs
        // three.
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause();
        }
        // A final idle runs the tasks the last step posted for the current time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
