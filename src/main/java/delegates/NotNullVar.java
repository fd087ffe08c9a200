package delegates;

import android.support.v4.media.b_2;

import reflect.PropertyRef;

public final class NotNullVar<T> {

    public T value;

    public NotNullVar() {
    }

    public final Object getValue(PropertyRef property) {
        // Throws IllegalStateException naming the property while value is null; setValue(null)
        // puts it back in that state.
        T t = this.value;
        if (t != null) {
            return t;
        }
        throw new IllegalStateException(b_2.d("Property ").append(property.propertyName()).append(" should be initialized before get.").toString());
    }

    public final void setValue(PropertyRef property, Object value) {
        this.value = (T) value;
    }
}
