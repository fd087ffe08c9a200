/*
 * Resolves a NameObject by looking up its value in the names map. It returns the first element of
 * the ArrayObject found there, or null when the name has no entry.
 */
package function;

import objects.ArrayObject;
import objects.BaseObject;
import objects.NameObject;

import java.util.Map;

public final class NameRefValue extends ObjectValue {
    @Override
    public final BaseObject evaluate(Map<String, BaseObject> names) {
        ArrayObject array = (ArrayObject) names.get(((NameObject) this.wrapped).getValue());
        return (array != null) ? array.get(0, true) : null;
    }

    public NameRefValue(NameObject data) {
        super(data);
    }

    @Override
    public final boolean isIndirect() {
        return false;
    }
}
