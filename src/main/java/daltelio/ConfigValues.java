/*
 * Turns the saved option positions from GfxUtils into config strings once, in the constructor, and
 * exposes them as final fields.
 */
package daltelio;

import android.content.Context;

/**
 * The saved graphics options as the values the game's config reads: the content scale
 * (Resolution), the HDR setting (Style), the quality (Graphics), the shadow switch (Shadow) and
 * the Vulkan setting (Graphics API). Item i of each table below is the value of item
 * i of the option's array in values/arrays.xml.
 */
public final class ConfigValues {

    /**
     * Each table is indexed by a saved position. A position outside a table's range, such as 4
     * here, throws ArrayIndexOutOfBoundsException in the constructor.
     */
    private static final String[] CONTENT_SCALES = {"1.0", "0.75", "1.5", "2.0"};
    private static final String[] HDR_SETTINGS = {"1", "2", "3", "4", "5"};
    private static final String[] QUALITY_SETTINGS = {"0", "1", "2", "3", "4"};
    private static final String[] SHADOW_SWITCHES = {"0", "1"};
    private static final String[] VULKAN_SETTINGS = {"0", "1"};

    public final String contentScale;
    public final String hdrSetting;
    public final String qualitySetting;
    public final String shadowSwitch;
    public final String vulkanSetting;

    public ConfigValues(Context context) {
        // For example, saved position 1 for option 0 gives contentScale "0.75", and position 0
        // gives "1.0".
        contentScale = CONTENT_SCALES[saved(context, 0)];
        hdrSetting = HDR_SETTINGS[saved(context, 1)];
        qualitySetting = QUALITY_SETTINGS[saved(context, 2)];
        shadowSwitch = SHADOW_SWITCHES[saved(context, 3)];
        vulkanSetting = VULKAN_SETTINGS[saved(context, 5)];
    }

    /**
     * GfxUtils.getOptionName turns the option index into its preference name, and the saved
     * position is then read under that name.
     */
    private static int saved(Context context, int option) {
        return GfxUtils.getSavedOption(context, GfxUtils.getOptionName(option));
    }
}
