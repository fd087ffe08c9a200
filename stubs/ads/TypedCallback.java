// Stand-in for a Google Mobile Ads internal handler (renamed ads.TypedCallback), made with its variant number.
package ads;

public final class TypedCallback {
    public final int variant;

    public TypedCallback(int variant) {
        this.variant = variant;
    }
}
