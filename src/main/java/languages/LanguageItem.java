/*
 * Immutable record of one language choice: all three fields are final and set only by the
 * constructor, so a row never changes once built.
 */
package languages;

/** One row of the language picker: its flag (a raw image), name and language code. */
public final class LanguageItem {
    public final int flagRes;
    public final String name;
    public final String code;

    public LanguageItem(int flagRes, String name, String code) {
        this.flagRes = flagRes;
        this.name = name;
        this.code = code;
    }
}
