/*
 * Opens the memory boost screen from home through the shared slide navigation.
 */
package app.home

import android.view.View
import app.ralnotor.RalnoTorFragment
import com.renberen.gfxtool.booster.pubg.R
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity

/**
 * Set on the memory boost card: opens a new memory boost screen.
 */
class RalnoTorClickListener(val fragment: HomeFragment) : View.OnClickListener {

    /**
     * Unlike the device info card, a new screen is built on every click, so no state carries over
     * from an earlier boost.
     */
    override fun onClick(v: View) {
        (fragment.requireActivity() as MainActivity)
            .navigateWithSlide(R.string.memory_boost, RalnoTorFragment())
    }
}
