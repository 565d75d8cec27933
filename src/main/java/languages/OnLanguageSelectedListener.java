/*
 * Callback through which a language picker reports the chosen language by its code string.
 */
package languages;

/** Told the code of the language the user taps in the picker. */
public interface OnLanguageSelectedListener {
    void onLanguageSelected(String selectedCode);
}
