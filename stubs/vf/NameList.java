// Stand-in for OkHttp's Headers (renamed vf.NameList; the constructor from names and values is private): the
// header names and values, as imageutil.ImageUtils builds its empty list.
package vf;

public final class NameList {
    private final String[] namesAndValues;

    public NameList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
