// Stand-in for iText 7 kernel's PDF object (AGPL, not used here): every PDF value tells its type code (1 array,
// 3 dictionary, 6 name, 7 null, 10 string), which function.ObjectValue reads.
package objects;

public abstract class BaseObject {
    public abstract int getType();

    public final boolean isDictionary() {
        return getType() == 3;
    }

    public final boolean isNull() {
        return getType() == 7;
    }
}
