/*
 * Resolves a string by using its text as a key into the names map. The entry is cast to
 * ArrayObject and its first element returned, or null when the key is absent.
 */
package function;

import objects.ArrayObject;
import objects.BaseObject;
import objects.StringObject;

import java.util.Map;

public final class KeyRefValue extends ObjectValue {
    @Override
    public final BaseObject evaluate(Map<String, BaseObject> names) {
        ArrayObject array = (ArrayObject) names.get(((StringObject) this.wrapped).getValue());
        return array != null ? array.get(0, true) : null;
    }

    public KeyRefValue(String string) {
        super(new StringObject(string, null));
    }

    public KeyRefValue(StringObject string) {
        super(string);
    }

    @Override
    public final boolean isIndirect() {
        return false;
    }
}
