package app.ralnotor

import android.app.ActivityManager
import android.os.CountDownTimer
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import app.home.HomeFragment
import app.memoryinfo.MemoryInfoReader
import com.renberen.gfxtool.booster.pubg.R
import kotlin.math.abs

/**
 * Runs for 10 s and ticks every 1 s. freedSizes is a one-slot holder: the tick at step 9 writes it
 * and the tick at step 6 reads it.
 */
class BoostCountDownTimer(val fragment: RalnoTorFragment, val freedSizes: Array<String>) : CountDownTimer(10000, 1000) {

    override fun onFinish() {
        if (!fragment.isAdded) return
        fragment.statusTexts[1]!!.text = fragment.getString(R.string.now_get_ready_for_game_launch)
        (fragment.progressLayout as View).visibility = View.GONE
        (fragment.doneImage as View).visibility = View.VISIBLE
        LaunchReadyTimer(fragment).start()
    }

    override fun onTick(l: Long) {
        val target: TextView?
        val step = (l / 1000).toInt()
        if (!fragment.isAdded) return
        val texts = fragment.statusTexts
        when (step) {
            3 -> {
                target = texts[5]
                target!!.visibility = View.VISIBLE
                return
            }
            4 -> {
                target = texts[4]
                target!!.visibility = View.VISIBLE
                return
            }
            5 -> {
                target = texts[3]
                target!!.visibility = View.VISIBLE
                return
            }
            6 -> {
                texts[1]!!.visibility = View.VISIBLE
                texts[2]!!.visibility = View.VISIBLE
                // An empty slot (step 9 skipped or never written) selects the "0 MB freed"
                // message.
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
                    val packageName: String?
                    if (it.packageName != "com.renberen.gfxtool.booster.pubg") {
                        packageName = it.packageName
                        (fragment.requireActivity().getSystemService("activity") as ActivityManager).killBackgroundProcesses(packageName)
                    }
                }
                val memoryReader = MemoryInfoReader(fragment.requireContext())
                // abs keeps the formatted size non-negative whichever of the two values is larger.
                freedSizes[0] = Formatter.formatFileSize(fragment.requireContext(), abs((HomeFragment.deviceTier).toLong() - (memoryReader.readMemoryInfo()[1]).toLong()))
                return
            }
            else -> {
                return
            }
        }
    }
}
