/*
 * Stores two boolean flags in private SharedPreferences files, premium in PremiumPref and AdOrder
 * in AdOrderPref, each with a static getter and setter. Both getters return true while the flag
 * has never been written. The setters use apply(), so the next read sees the new value at once
 * while the disk write happens in the background.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

@Keep
public class AdsUtil {

    public static boolean isFeaturePremium(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, the same mode the setter passes.
        SharedPreferences preferences = context.getSharedPreferences("PremiumPref", 0);
        return preferences.getBoolean("premium", true);
    }

    public static void  setFeaturePremium(Context context,boolean isPremium) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PremiumPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("premium", isPremium).apply();

    }

    public static boolean isBannerAdOrder(Context context){
        SharedPreferences preferences = context.getSharedPreferences("AdOrderPref", 0);
        return preferences.getBoolean("AdOrder", true);
    }
    public static void  setBannerAdOrder(Context context,boolean isBannerAdOrder) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AdOrderPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("AdOrder", isBannerAdOrder).apply();
    }
}
