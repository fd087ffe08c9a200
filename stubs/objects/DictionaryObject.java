// Stand-in for iText 7 kernel's PDF dictionary (AGPL, not used here): values under name keys.
package objects;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DictionaryObject extends BaseObject {
    public final Map<NameObject, BaseObject> entries;

    public DictionaryObject(Map<NameObject, BaseObject> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    @Override
    public int getType() {
        return 3;
    }

    // Null when the key is absent.
    public BaseObject get(NameObject key) {
        return entries.get(key);
    }
}
