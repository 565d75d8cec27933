/*
 * Holds the device info screen's text views and rating bar. It has no root and does no lookups, so
 * the caller passes every view.
 */
package databinding;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of frag_device_info_new that DeviceInfoFragment fills: the values and the rating bar.
 */
public final class FragmentDeviceInfoBinding {
    public final MaterialTextView androidVersion;
    public final MaterialTextView apiLevel;
    public final MaterialTextView cpuCore;
    public final MaterialTextView density;
    public final MaterialTextView deviceName;
    public final MaterialTextView display;
    public final MaterialTextView ram;
    public final AppCompatRatingBar ratingBar;
    public final MaterialTextView refreshRate;

    /**
     * Eight parameters share MaterialTextView, so only their order keeps each value in its own
     * view. The order is alphabetical by name, with ratingBar falling between ram and refreshRate.
     * A swap compiles and shows values in the wrong fields.
     */
    public FragmentDeviceInfoBinding(MaterialTextView androidVersion, MaterialTextView apiLevel,
                                     MaterialTextView cpuCore, MaterialTextView density,
                                     MaterialTextView deviceName, MaterialTextView display,
                                     MaterialTextView ram, AppCompatRatingBar ratingBar,
                                     MaterialTextView refreshRate) {
        this.androidVersion = androidVersion;
        this.apiLevel = apiLevel;
        this.cpuCore = cpuCore;
        this.density = density;
        this.deviceName = deviceName;
        this.display = display;
        this.ram = ram;
        this.ratingBar = ratingBar;
        this.refreshRate = refreshRate;
    }
}
