// Stand-in for iText 7 kernel's PDF string (AGPL, not used here): its text and the encoding it was given
// (null for the default).
package objects;

public final class StringObject extends BaseObject {
    private final String value;
    public final String encoding;

    public StringObject(String value, String encoding) {
        this.value = value;
        this.encoding = encoding;
    }

    @Override
    public int getType() {
        return 10;
    }

    public String getValue() {
        return value;
    }
}
