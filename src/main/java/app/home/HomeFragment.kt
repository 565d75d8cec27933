/*
 * Builds the home screen: onCreateView returns a loading container, and the block handed to the
 * OkLayoutInflater helper puts the received root view into it, looks up its child views by ID and
 * packs them into a FragHomeBinding. That block then stores the current available memory in the
 * shared availableMemory field, tints six tool icons with applyVibrantFilter, and attaches a click
 * listener to each card. The game mode card is hidden unless the device brand, after alias
 * mapping, is a key in BrandMap, and the multi turbo card is shown only on vivo devices.
 * applyVibrantFilter lightens its two colors on a background dispatcher, then draws and filters
 * the icon on the main thread. One fragment object is shared through the companion's instance
 * field and InstanceProvider.
 */
package app.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment
import app.ui2.ExitOrSettingsClickListener
import brands.BrandMap
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.renberen.gfxtool.booster.pubg.R
import databinding.FragHomeBinding
import app.memoryinfo.MemoryInfoReader
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.okcredit.layout_inflator.OkLayoutInflater
import androidx.viewbinding.ViewBindings

class HomeFragment : Fragment() {

    /**
     * Inflated once per fragment object and reused on later onCreateView calls, so the shared
     * instance keeps the same container across view recreations.
     */
    private var loadingView: View? = null
    /**
     * Lazy, so the helper is created on the first onCreateView call.
     */
    private val lazyInflater = lazy { OkLayoutInflater(this) }

    companion object {
        /** The one home fragment, kept by InstanceProvider. */
        @JvmField
        var instance: HomeFragment? = null

        /**
         * Holds "0" until a view creation writes the second entry from MemoryInfoReader.
         */
        @JvmField
        var availableMemory = "0"

        /**
         * Lightens both colors by raising HSV value by 20%; for example, #2196F3 has value 243/255
         * ≈ 0.95, which becomes about 1.14 and is pinned by HSVToColor to full brightness.
         */
        fun applyVibrantFilter(imageFilterView: ImageFilterView, topColor: String, bottomColor: String) {
            CoroutineScope(Dispatchers.Default).launch {
                val topColorInt = Color.parseColor(topColor)
                val bottomColorInt = Color.parseColor(bottomColor)

                // One HSV array is reused, so the second colorToHSV call overwrites the top
                // color's values after lightenedTopColor is taken.
                floatArrayOf(0f, 0f, 0f).also { hsv ->
                    Color.colorToHSV(topColorInt, hsv)
                    hsv[2] *= 1.2f
                    val lightenedTopColor = Color.HSVToColor(hsv)

                    Color.colorToHSV(bottomColorInt, hsv)
                    hsv[2] *= 1.2f
                    val lightenedBottomColor = Color.HSVToColor(hsv)

                    // The drawable is read and the view updated on the main thread, where view
                    // access belongs.
                    withContext(Dispatchers.Main) {
                        val drawable = imageFilterView.drawable
                        val vibrantBitmap = try {
                            // The bitmap takes the drawable's intrinsic size, so the filter works
                            // on the icon at its natural resolution.
                            val bitmap = Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            Canvas(bitmap).apply {
                                drawable.setBounds(0, 0, width, height)
                                drawable.draw(this)
                            }
                            VibrantFilter.applyFilter(
                                bitmap,
                                lightenedTopColor,
                                lightenedBottomColor
                            )
                        } catch (e: OutOfMemoryError) {
                            // On out-of-memory the result is null, and setImageBitmap(null) leaves
                            // the view with no image.
                            null
                        }

                        imageFilterView.setImageBitmap(vibrantBitmap)
                    }
                }
            }
        }
    }

    object InstanceProvider {

        @JvmStatic
        fun getInstance(): HomeFragment {
            // Creates the fragment on first request and returns that same object afterwards while
            // instance stays set.
            if (instance == null) {
                instance = HomeFragment()
            }
            return instance!!
        }
    }

    /**
     * Assigned inside the inflation block, so reading it before that block runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (loadingView == null) {
            loadingView = inflater.inflate(
                R.layout.layout_loading_view, container, false
            )
        }
        lazyInflater.value.e(R.layout.frag_home, container) {

            (loadingView as ViewGroup).apply {
                // Clears whatever the container held, such as content from an earlier view
                // creation, so layouts do not stack.
                removeAllViewsInLayout()
                addView(it)
            }

            // Every child view of the layout is required; a missing one fails with its resource name.
            fun requireChild(id: Int): View =
                ViewBindings.findChildViewById<View>(it, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + it.resources.getResourceName(id)
                    )

            requireChild(R.id.animation_view) as LottieAnimationView
            val batteryIV = requireChild(R.id.batteryIV) as ImageFilterView
            val batterySettingsBtn = requireChild(R.id.battery_settings_btn) as MaterialCardView
            val deviceInfoBtn = requireChild(R.id.deviceInfoBtn) as MaterialCardView
            val deviceInfoIV = requireChild(R.id.deviceInfoIV) as ImageFilterView
            requireChild(R.id.gameBoostTV) as MaterialTextView
            val gameModeBtn = requireChild(R.id.gameModeBtn) as MaterialCardView
            val gameModeIV = requireChild(R.id.gameModeIV) as ImageFilterView
            val gfxToolBtn = requireChild(R.id.gfxToolBtn) as MaterialCardView
            val gfxToolIV = requireChild(R.id.gfxToolIV) as ImageFilterView
            val ralnoTorBtn = requireChild(R.id.ralnoTorBtn) as MaterialCardView
            val ralnoTorIV = requireChild(R.id.ralnoTorIV) as ImageFilterView
            val multiTurboBtn = requireChild(R.id.multiTurboBtn) as MaterialCardView
            val multiTurboIV = requireChild(R.id.multiTurboIV) as ImageFilterView
            // The root of frag_home must be a ScrollView, otherwise this cast throws
            // ClassCastException.
            it as ScrollView

            binding = FragHomeBinding(
                batteryIV, batterySettingsBtn, deviceInfoBtn, deviceInfoIV,
                gameModeBtn, gameModeIV, gfxToolBtn, gfxToolIV, ralnoTorBtn,
                ralnoTorIV, multiTurboBtn, multiTurboIV
            )

            val memoryInfoReader = MemoryInfoReader(requireContext())
            // readMemoryInfo() must return at least two entries; the second, the memory available
            // now, is kept for the memory boost to compare with.
            availableMemory = memoryInfoReader.readMemoryInfo()[1]

            // Each icon gets its own top and bottom pair, lightened inside applyVibrantFilter
            // before filtering.
            applyVibrantFilter(binding.gfxToolIV, "#2196F3", "#673AB7")
            applyVibrantFilter(binding.multiTurboIV, "#4CAF50", "#2196F3")
            applyVibrantFilter(binding.ralnoTorIV, "#E91E63", "#673AB7")
            applyVibrantFilter(binding.gameModeIV, "#FFC107", "#9C27B0")
            applyVibrantFilter(binding.batteryIV, "#FF5722", "#FF9800")
            applyVibrantFilter(binding.deviceInfoIV, "#4CAF50", "#2196F3")

            binding.gfxToolBtn.setOnClickListener(HomeClickListener(0, this))
            binding.ralnoTorBtn.setOnClickListener(RalnoTorClickListener(this))
            binding.deviceInfoBtn.setOnClickListener(DeviceInfoClickListener(this))
            binding.batterySettingsBtn.setOnClickListener(BatteryClickListener(this))

            // Before lookup, the brand is lowercased and, on API 24 and above, mapped through
            // BrandMap.aliases; for example, "Xiaomi" becomes "xiaomi" and is replaced by its
            // alias if it has one. Older APIs skip aliases because Map.getOrDefault needs API 24.
            val brand = Build.BRAND
            val lowercaseBrand = brand.lowercase(Locale.getDefault())
            if (!BrandMap.brands.containsKey(
                    if (Build.VERSION.SDK_INT >= 24) BrandMap.aliases.getOrDefault(lowercaseBrand, lowercaseBrand)
                    else lowercaseBrand
                )
            ) {
                binding.gameModeBtn.visibility = View.GONE
            }
            // The listener is attached whether or not the card was hidden above.
            binding.gameModeBtn.setOnClickListener(GameModeClickListener(this))

            // The match ignores case, so "VIVO" and "vivo" both show the multi turbo card.
            if (brand.lowercase(Locale.getDefault()).equals("vivo", true)) {
                binding.multiTurboBtn.setOnClickListener(
                    ExitOrSettingsClickListener(1, this)
                )
            } else {
                binding.multiTurboBtn.visibility = View.GONE
            }

        }
        // The container is returned in every case; the frag_home layout appears in it only once
        // the block adds it.
        return loadingView!!
    }

}
