/*
 * Reads the stored language choice, falling back to the device's language.
 */
package languages;

import android.content.Context;
import android.content.res.Resources;

/** The language the user saved in the picker. */
public final class LanguageHelper {
    private LanguageHelper() {
    }

    /** The code saved in LocalizationPref under "key", else the device's current language code. */
    public static String getLanguage(Context context) {
        // Taken from the system resources, so it is the device's language even when the app's own
        // locale differs.
        String deviceLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        // The application context means the same preference file is read whatever context is
        // passed in. With no saved key, the device code is returned.
        return context.getApplicationContext().getSharedPreferences("LocalizationPref", Context.MODE_PRIVATE)
                .getString("key", deviceLanguage);
    }
}
