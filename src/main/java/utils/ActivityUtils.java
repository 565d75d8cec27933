/*
 * Forces the saved language onto an activity. It builds a Locale from LanguageHelper.getLanguage,
 * makes that the JVM default, and pushes a copied configuration carrying the locale into the
 * activity's Resources.
 */
package utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import languages.LanguageHelper;

/** Prepares an activity before it builds its screen. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Applies the saved language (LocalizationPref) as the activity's locale. */
    public static void prepare(Activity activity) {
        Locale locale = new Locale(LanguageHelper.getLanguage(activity));
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        // The live configuration is copied rather than edited in place, and updateConfiguration
        // then applies the copy; this has to run before views are inflated, or their strings come
        // from the old locale.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
