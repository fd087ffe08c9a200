// Stand-in for iText 7 kernel's PDF object wrapper (AGPL, not used here): a typed view over one PDF object;
// isIndirect tells whether the wrapped object must be written as an indirect object.
package objects;

public abstract class ObjectWrapper<T extends BaseObject> {
    public T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public abstract boolean isIndirect();
}
