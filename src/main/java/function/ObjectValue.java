/*
 * Base for values that resolve against a map of named objects. The static factory chooses the
 * subclass from the wrapped object's type code and, for arrays, from the first element.
 */
package function;

import objects.ArrayObject;
import objects.BaseObject;
import objects.DictionaryObject;
import objects.NameObject;
import objects.ObjectWrapper;
import objects.StringObject;

import java.util.Map;

public abstract class ObjectValue extends ObjectWrapper<BaseObject> {
    public abstract BaseObject evaluate(Map<String, BaseObject> names);

    public ObjectValue(BaseObject data) {
        super(data);
    }

    // Type codes: 10 string, 6 name, 1 array.
    public static ObjectValue create(BaseObject data) {
        if (data.getType() == 10) {
            return new KeyRefValue((StringObject) data);
        }
        if (data.getType() == 6) {
            return new NameRefValue((NameObject) data);
        }
        // Any type code other than the three handled here is rejected.
        if (data.getType() != 1) {
            throw new UnsupportedOperationException();
        }
        ArrayObject array = (ArrayObject) data;
        // Every array subclass reads element 0, so an empty array cannot be wrapped.
        if (array.size() == 0) {
            throw new IllegalArgumentException();
        }
        BaseObject first = array.get(0, true);
        // The null check runs before the dictionary check, and ArrayValue takes every remaining
        // case.
        if (first.isNull()) {
            return new NullValue(array);
        }
        if (first.isDictionary() && NameObject.DIRECT_KIND.equals(((DictionaryObject) first).get(NameObject.KIND_KEY))) {
            return new DirectValue(array);
        }
        return new ArrayValue(array);
    }
}
