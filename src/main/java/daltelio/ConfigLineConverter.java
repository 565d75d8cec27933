/*
 * An identity step in the config writing path: each line comes back unchanged, null included.
 */
package daltelio;

/**
 * Converts one config line for the file. The game reads UserCustom.ini as plain text, so a line
 * is written as it is.
 */
public final class ConfigLineConverter {

    public String convert(String line) {
        return line;
    }
}
