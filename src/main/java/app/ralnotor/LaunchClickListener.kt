/*
 * Launches the game from the boost screen by its package name, falling back to a toast.
 */
package app.ralnotor

import android.view.View
import android.widget.Toast
import com.renberen.gfxtool.booster.pubg.R

/**
 * The launch button: starts the game, or says that it is not installed.
 */
class LaunchClickListener(val fragment: RalnoTorFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = fragment.requireContext()
        // Null when the package is absent or has no launcher activity. That null is what selects
        // the toast instead of the launch.
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.ig")
        if (intent == null) {
            Toast.makeText(context, R.string.pubg_not_found, Toast.LENGTH_SHORT).show()
        } else {
            fragment.startActivity(intent)
        }
    }
}
