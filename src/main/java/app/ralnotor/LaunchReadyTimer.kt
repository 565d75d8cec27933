/*
 * Puts a short delay before the launch button appears.
 */
package app.ralnotor

import android.os.CountDownTimer
import android.view.View

/**
 * Runs 2 s after the wait has ended, then shows the launch button.
 */
class LaunchReadyTimer(val fragment: RalnoTorFragment) : CountDownTimer(2000, 1000) {

    /**
     * Ticks need no work; only the end matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // The fragment may have been left during the 2 s, and then its views must not be touched.
        if (!fragment.isAdded) return
        fragment.launchButton!!.visibility = View.VISIBLE
    }
}
