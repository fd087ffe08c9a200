// Stand-in for iText 7 layout's property container (AGPL, not used here): values kept under int property keys.
package state;

public interface KeyedStore {
    void setValue(int key, Object value);

    void removeValue(int key);

    boolean hasValue(int key);

    <T> T getValue(int key);

    boolean containsKey(int key);

    <T> T getObject(int key);

    <T> T getAttribute(int key);
}
