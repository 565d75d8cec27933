/*
 * Handles a tap on a home card according to its kind number. Any kind other than 0 has no effect.
 */
package app.home

import android.view.View
import com.renberen.gfxtool.booster.pubg.R
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity
import daltelio.DalteLioFragment

/**
 * Kind 0, the graphics tool card: opens the graphics tool screen.
 */
class HomeClickListener(val kind: Int, val fragment: HomeFragment) : View.OnClickListener {

    /**
     * A fresh tool fragment is made only when the kept one still holds a view binding. Otherwise
     * the kept instance is shown again.
     */
    override fun onClick(v: View) {
        if (kind == 0) {
            // A tool screen already shown was destroyed when left, and its result launcher with it.
            if (DalteLioFragment.instance?.binding != null) DalteLioFragment.instance = DalteLioFragment()
            (fragment.requireActivity() as MainActivity)
                .navigateWithSlide(R.string.gfx_tool, DalteLioFragment.getInstance())
        }
    }
}
