// Stand-in for a Google Mobile Ads internal handler (renamed ads.TypedHandler), made with its variant number.
package ads;

public final class TypedHandler {
    public final int variant;

    public TypedHandler(int variant) {
        this.variant = variant;
    }
}
