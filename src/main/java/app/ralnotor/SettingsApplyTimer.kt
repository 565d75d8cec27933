package app.ralnotor

import android.os.CountDownTimer
import android.view.View
import com.renberen.gfxtool.booster.pubg.R

/**
 * The wait while settings are applied: 5 s, then the done image and LaunchReadyTimer.
 */
class SettingsApplyTimer(val fragment: RalnoTorFragment) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (!fragment.isAdded) return
        fragment.statusTexts[1]!!.text = fragment.getString(R.string.now_get_ready_for_game_launch)
        fragment.progressLayout!!.visibility = View.GONE
        fragment.doneImage!!.visibility = View.VISIBLE
        LaunchReadyTimer(fragment).start()
    }
}
