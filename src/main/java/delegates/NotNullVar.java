/*
 * Holds a property value that must be set before it is read, and throws a descriptive error on a
 * read before any set.
 */
package delegates;

import kotlin.reflect.KProperty;

public final class NotNullVar<T> {

    public T value;

    public NotNullVar() {
    }

    public final Object getValue(KProperty property) {
        T t = this.value;
        if (t != null) {
            return t;
        }
        // For example, reading an unset property named title throws "Property title should be
        // initialized before get."
        throw new IllegalStateException(new StringBuilder("Property ").append(property.getName()).append(" should be initialized before get.").toString());
    }

    /**
     * Unchecked cast. Setting null makes the next get throw again.
     */
    public final void setValue(KProperty property, Object value) {
        this.value = (T) value;
    }
}
