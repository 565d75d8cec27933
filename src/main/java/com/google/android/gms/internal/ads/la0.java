package com.google.android.gms.internal.ads;

/**
 * Converts one config line for the file. The game reads UserCustom.ini as plain text, so a line
 * is written as it is.
 */
public final class la0 {

    public String a(String line) {
        return line;
    }
}
