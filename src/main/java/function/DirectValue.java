/*
 * Picked by ObjectValue.create when the array's first element is a dictionary whose kind key
 * equals NameObject.DIRECT_KIND; evaluate returns that element and ignores names.
 */
package function;

import objects.ArrayObject;
import objects.BaseObject;

import java.util.Map;

public final class DirectValue extends ObjectValue {
    @Override
    public final BaseObject evaluate(Map<String, BaseObject> names) {
        return ((ArrayObject) this.wrapped)
                .get(0, true);
    }

    public DirectValue(ArrayObject data) {
        super(data);
    }

    @Override
    public final boolean isIndirect() {
        return false;
    }
}
