/*
 * Queries ActivityManager once per call and returns the two memory figures as decimal strings.
 */
package app.memoryinfo

import android.app.ActivityManager
import android.content.Context

/**
 * Reads the system memory figures, in bytes, as text: [0] the total memory, [1] the memory
 * available now. The home screen keeps [1] before a boost; the boost compares it with [1] after.
 */
class MemoryInfoReader(private val context: Context) {

    fun readMemoryInfo(): Array<String> {
        // getMemoryInfo fills this object in place, and totalMem and availMem are then read from
        // it. Each call gives fresh values.
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return arrayOf(memoryInfo.totalMem.toString(), memoryInfo.availMem.toString())
    }
}
