/*
 * A fixed delay whose end reuses the boost timer's finishing step instead of repeating it.
 */
package app.ralnotor

import android.os.CountDownTimer

/**
 * A 5 s wait (settings being applied, or a game's processes being cleared) that ends the way the
 * boost ends: the done image, then LaunchReadyTimer.
 */
class SettingsApplyTimer(val fragment: RalnoTorFragment) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // Only onFinish is called on a new boost timer that is never started, so that timer's own
        // countdown never runs.
        BoostCountDownTimer(fragment, arrayOf("")).onFinish()
    }
}
