/*
 * Drives the staged boost screen of a RalnoTorFragment over ten seconds, with one tick per second.
 * Early in the run it kills other apps' background processes and stores the formatted freed-memory
 * figure in freedSizes[0]. A later tick reads that figure to fill a status row, and the remaining
 * ticks reveal the other rows one by one. onFinish then swaps the progress layout for the done
 * image and hands off to LaunchReadyTimer.
 */
package app.ralnotor

import android.app.ActivityManager
import android.content.Context
import android.os.CountDownTimer
import android.text.format.Formatter
import android.view.View
import app.home.HomeFragment
import app.memoryinfo.MemoryInfoReader
import com.renberen.gfxtool.booster.pubg.R
import kotlin.math.abs

class BoostCountDownTimer(val fragment: RalnoTorFragment, val freedSizes: Array<String>) : CountDownTimer(10000, 1000) {

    override fun onFinish() {
        if (!fragment.isAdded) return
        fragment.statusTexts[1]!!.text = fragment.getString(R.string.now_get_ready_for_game_launch)
        fragment.progressLayout!!.visibility = View.GONE
        fragment.doneImage!!.visibility = View.VISIBLE
        LaunchReadyTimer(fragment).start()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, truncated, so 5999 ms gives 5 and each branch below fires on at most
        // one tick.
        val step = (millisUntilFinished / 1000).toInt()
        // A detached fragment has no activity and its views are stale, so the tick does nothing.
        if (!fragment.isAdded) return
        val texts = fragment.statusTexts
        when (step) {
            3 -> {
                texts[5]!!.visibility = View.VISIBLE
                return
            }
            4 -> {
                texts[4]!!.visibility = View.VISIBLE
                return
            }
            5 -> {
                texts[3]!!.visibility = View.VISIBLE
                return
            }
            6 -> {
                texts[1]!!.visibility = View.VISIBLE
                texts[2]!!.visibility = View.VISIBLE
                // An empty slot means the step-9 measurement never ran, for example because that
                // tick was skipped, so the zero-freed message is shown instead.
                texts[2]!!.text = freedSizes[0].isEmpty().run {
                    if (this) {
                        fragment.getString(R.string.memory_cleared_0_mb_of_memory_freed)
                    } else {
                        fragment.getString(R.string.memory_cleared) + freedSizes[0] + " " + fragment.getString(R.string.of_memory_freed)
                    }
                }
                return
            }
            9 -> {
                // kill the background processes of every other installed app, then record the freed memory
                fragment.requireActivity().packageManager.getInstalledApplications(0).forEach {
                    // Skips the package that matches this app's own R package.
                    if (it.packageName != "com.renberen.gfxtool.booster.pubg") {
                        (fragment.requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(it.packageName)
                    }
                }
                val memoryReader = MemoryInfoReader(fragment.requireContext())
                // Takes the difference between HomeFragment.availableMemory and element 1 of the
                // reader's result, makes it non-negative with abs and formats it as a size; for
                // example, 1500000000 and 1200000000 give 300000000 bytes.
                freedSizes[0] = Formatter.formatFileSize(fragment.requireContext(), abs((HomeFragment.availableMemory).toLong() - (memoryReader.readMemoryInfo()[1]).toLong()))
                return
            }
            else -> {
                return
            }
        }
    }
}
