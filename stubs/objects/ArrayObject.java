// Stand-in for iText 7 kernel's PDF array (AGPL, not used here). Objects here are all direct, so get returns the
// element whatever the asDirect flag says.
package objects;

import java.util.ArrayList;
import java.util.List;

public final class ArrayObject extends BaseObject {
    public final List<BaseObject> items;

    public ArrayObject(List<BaseObject> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getType() {
        return 1;
    }

    public BaseObject get(int index, boolean asDirect) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
