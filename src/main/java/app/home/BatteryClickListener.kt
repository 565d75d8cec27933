/*
 * A click handler that sends the user from the home screen to a system settings page.
 */
package app.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View

/**
 * Set on the battery settings card: opens the system's battery usage page.
 */
class BatteryClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_POWER_USAGE_SUMMARY))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
