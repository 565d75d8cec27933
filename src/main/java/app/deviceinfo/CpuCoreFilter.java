/*
 * A file filter for listing a folder so that only the numbered core entries remain.
 */
package app.deviceinfo;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core entries of the sysfs cpu folder: "cpu" followed by digits only.
 */
public final class CpuCoreFilter implements FileFilter {
    private static final Pattern CORE = Pattern.compile("cpu[0-9]+");

    /**
     * matches() needs the whole name to fit, so "cpu0" and "cpu12" pass while "cpufreq" and a bare
     * "cpu" fail.
     */
    @Override
    public boolean accept(File file) {
        return CORE.matcher(file.getName()).matches();
    }
}
