/*
 * Navigates from home to the device info screen, reusing one shared screen object across clicks.
 */
package app.home

import android.view.View
import app.deviceinfo.DeviceInfoFragment
import com.renberen.gfxtool.booster.pubg.R
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity

/**
 * Set on the device info card: opens the device info screen, created when there is none yet.
 */
class DeviceInfoClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The screen object is kept in a static field, so a second click shows the same instance
        // instead of building a new one.
        if (DeviceInfoFragment.instance == null) {
            DeviceInfoFragment.instance = DeviceInfoFragment()
        }
        (fragment.requireActivity() as MainActivity)
            .navigateWithSlide(R.string.device_info, DeviceInfoFragment.instance!!)
    }
}
