/*
 * Shows a memory-boost progress screen. onCreateView returns a placeholder loading view at once
 * and inflates the real layout asynchronously through OkLayoutInflater. When inflation completes,
 * the callback replaces the placeholder's children with the inflated layout and resolves every
 * required view. It publishes these views through public fields that BoostCountDownTimer,
 * SettingsApplyTimer and LaunchClickListener read back from the fragment. It then picks a branch
 * by mode, sets up the status rows and starts the matching timer, so the fields are filled before
 * any timer runs.
 */
package app.ralnotor

import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.renberen.gfxtool.booster.pubg.R
import androidx.viewbinding.ViewBindings
import tech.okcredit.layout_inflator.OkLayoutInflater

class RalnoTorFragment : Fragment() {
    /**
     * Public view references stay null until the inflation callback fills them; the timers
     * dereference them with !!, so they rely on that callback having run first.
     */
    var progressLayout: RelativeLayout? = null
    var doneImage: ImageView? = null
    var launchButton: MaterialButton? = null
    private var progressDialog: ProgressDialog? = null
    var mode: String? = null
    private lateinit var loadingView: View

    /**
     * Created on first access, which is the inflation call in onCreateView.
     */
    val inflater by lazy { OkLayoutInflater(this) }

    /**
     * Six status rows, indexed 0 to 5 to match tv0 to tv5; the timers address rows by these
     * indexes, so the order in which they are assigned below matters.
     */
    val statusTexts: Array<TextView?> = arrayOfNulls(6)

    companion object {
        const val initialMode = 0
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reused if onCreateView runs again for this instance, so only the first call inflates the
        // placeholder.
        if (!::loadingView.isInitialized) {
            loadingView = layoutInflater.inflate(R.layout.layout_loading_view, container, false)
        }

        // start inflation
        inflater.e(R.layout.frag_memory_boost, container) {
            (loadingView as ViewGroup).removeAllViewsInLayout()
            (loadingView as ViewGroup).addView(it)

            // every view of the inflated layout is required
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))

            // Each lookup fails fast with the view's resource name when an id is absent; appIcon
            // and progressBar are checked even though their results are not kept.
            val launchBtn = ViewBindings.findChildViewById<View>(it, R.id.LAUNCH_Btn) as MaterialButton? ?: missingView(R.id.LAUNCH_Btn)
            ViewBindings.findChildViewById<View>(it, R.id.appIcon) as ImageView? ?: missingView(R.id.appIcon)
            val ivDone = ViewBindings.findChildViewById<View>(it, R.id.iv_done) as ImageView? ?: missingView(R.id.iv_done)
            ViewBindings.findChildViewById<View>(it, R.id.progressBar) as ProgressBar? ?: missingView(R.id.progressBar)
            val progressLayout = ViewBindings.findChildViewById<View>(it, R.id.progressLayout) as RelativeLayout? ?: missingView(R.id.progressLayout)
            val tv0 = ViewBindings.findChildViewById<View>(it, R.id.tv0) as TextView? ?: missingView(R.id.tv0)
            val tv1 = ViewBindings.findChildViewById<View>(it, R.id.tv1) as TextView? ?: missingView(R.id.tv1)
            val tv2 = ViewBindings.findChildViewById<View>(it, R.id.tv2) as TextView? ?: missingView(R.id.tv2)
            val tv3 = ViewBindings.findChildViewById<View>(it, R.id.tv3) as TextView? ?: missingView(R.id.tv3)
            val tv4 = ViewBindings.findChildViewById<View>(it, R.id.tv4) as TextView? ?: missingView(R.id.tv4)
            val tv5 = ViewBindings.findChildViewById<View>(it, R.id.tv5) as TextView? ?: missingView(R.id.tv5)
            // the root of frag_memory_boost is a ScrollView
            it as ScrollView

            // Filled only after every lookup above has succeeded, so a missing view leaves the
            // array and fields null.
            statusTexts[0] = tv0
            statusTexts[1] = tv1
            statusTexts[2] = tv2
            statusTexts[3] = tv3
            statusTexts[4] = tv4
            statusTexts[5] = tv5

            this@RalnoTorFragment.progressLayout = progressLayout
            doneImage = ivDone
            launchButton = launchBtn

            // The non-cancelable dialog is kept in progressDialog and is only created here, not
            // shown.
            ProgressDialog(activity, R.style.customProgressDailogStyle).apply {
                setCancelable(false)
                setMessage(getString(R.string.ad_loading))
                progressDialog = this
            }

            mode = "Boost"
            when (mode) {
                "Boost" -> {
                    statusTexts[1]!!.text = getString(R.string.please_wait_boosting)
                    // A fresh one-slot array stays empty until the timer's measurement tick writes
                    // the freed size into it.
                    BoostCountDownTimer(this@RalnoTorFragment, arrayOf("")).start()
                }
                "GFX Tool" -> {
                    statusTexts[1]!!.text = getString(R.string.please_wait_settings_applying)
                    statusTexts[2]!!.visibility = View.GONE
                    statusTexts[3]!!.visibility = View.GONE
                    statusTexts[4]!!.visibility = View.GONE
                    SettingsApplyTimer(this@RalnoTorFragment).start()
                }
                "Game" -> {
                    statusTexts[0]!!.visibility = View.VISIBLE
                    statusTexts[0]!!.text = mode
                    statusTexts[1]!!.text = getString(R.string.please_wait_boosting)
                    statusTexts[2]!!.visibility = View.GONE
                    statusTexts[3]!!.visibility = View.GONE
                    statusTexts[4]!!.visibility = View.GONE
                    statusTexts[5]!!.visibility = View.GONE

                    // The package name comes from the hosting activity's intent extra "_id"; when
                    // it is absent nothing is killed and the timer still starts.
                    val packageName = requireActivity().intent.getStringExtra("_id")
                    packageName?.let { (requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(it) }
                    SettingsApplyTimer(this@RalnoTorFragment).start()
                }
            }

            // Registered inside the callback because launchButton only exists once inflation has
            // finished.
            launchButton!!.setOnClickListener(LaunchClickListener(this@RalnoTorFragment))
        }

        // return loading view
        return loadingView
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
