/*
 * Immutable pair of a row label and its spinner's string-array resource.
 */
package daltelio;

public final class SettingItem {

    public final int arrayResId;
    public final String label;

    public SettingItem(String label, int arrayResId){
        this.label = label;
        this.arrayResId = arrayResId;
    }

}
