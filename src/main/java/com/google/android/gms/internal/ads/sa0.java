package com.google.android.gms.internal.ads;

import android.content.Context;

import daltelio.GfxUtils;

/**
 * The saved graphics options as the values the game's config reads: a the content scale
 * (Resolution), b the HDR setting (Style), c the quality (Graphics), d the shadow switch
 * (Shadow), e the Vulkan setting (Graphics API). Item i of each table below is the value of item
 * i of the option's array in values/arrays.xml.
 */
public final class sa0 {

    private static final String[] CONTENT_SCALES = {"1.0", "0.75", "1.5", "2.0"};
    private static final String[] HDR_SETTINGS = {"1", "2", "3", "4", "5"};
    private static final String[] QUALITY_SETTINGS = {"0", "1", "2", "3", "4"};
    private static final String[] SHADOW_SWITCHES = {"0", "1"};
    private static final String[] VULKAN_SETTINGS = {"0", "1"};

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;

    public sa0(Context context) {
        a = CONTENT_SCALES[saved(context, 0)];
        b = HDR_SETTINGS[saved(context, 1)];
        c = QUALITY_SETTINGS[saved(context, 2)];
        d = SHADOW_SWITCHES[saved(context, 3)];
        e = VULKAN_SETTINGS[saved(context, 5)];
    }

    private static int saved(Context context, int option) {
        return GfxUtils.getSavedOption(context, GfxUtils.getOptionName(option));
    }
}
