// Stand-in for iText 7 kernel's PDF name (AGPL, not used here); two names are equal when their text is.
// KIND_KEY is /Type and DIRECT_KIND is /Page, the kind of dictionary an explicit destination starts with.
package objects;

public final class NameObject extends BaseObject {
    public static final NameObject KIND_KEY = new NameObject("Type");
    public static final NameObject DIRECT_KIND = new NameObject("Page");

    private final String value;

    public NameObject(String value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return 6;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameObject && value.equals(((NameObject) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
