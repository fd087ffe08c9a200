/*
 * Picked by ObjectValue.create when the array's first element is a null object; evaluate returns
 * that element unchanged and ignores names.
 */
package function;

import objects.ArrayObject;
import objects.BaseObject;

import java.util.Map;

public final class NullValue extends ObjectValue {
    @Override
    public final BaseObject evaluate(Map<String, BaseObject> names) {
        return ((ArrayObject) this.wrapped)
                .get(0, true);
    }

    public NullValue(ArrayObject data) {
        super(data);
    }

    @Override
    public final boolean isIndirect() {
        return false;
    }
}
