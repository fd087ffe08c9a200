/*
 * Normalizes a media feature's name and value to trimmed lower case and turns a min- or max-
 * prefix into a flag.
 */
package mediaquery;

public final class MediaFeature {

    public String feature;
    public String value;

    public boolean minimum;

    public boolean maximum;


    public MediaFeature(String name, String value) {
        this.feature = name.trim().toLowerCase();
        if (value != null) {
            this.value = value.trim().toLowerCase();
        }
        // Both prefix checks read the normalized name, so "Min-Width" gives feature width with
        // minimum true; a null value stays null.
        name = this.feature;
        this.minimum = name.startsWith("min-");
        if (minimum) {
            this.feature = name.substring(4);
        }
        this.maximum = name.startsWith("max-");
        if (maximum) {
            this.feature = name.substring(4);
        }
    }

}
