/*
 * Immutable data for one promoted app card; packageName is the value InstallClickListener trims
 * and appends to the store link.
 */
package models;

/** One of the developer's other apps, as the welcome screen's card shows it. */
public final class AppItem {
    public final String appName;
    public final String description;
    public final String packageName;
    public final int iconRes;

    public AppItem(String appName, String description, String packageName, int iconRes) {
        this.appName = appName;
        this.description = description;
        this.packageName = packageName;
        this.iconRes = iconRes;
    }
}
