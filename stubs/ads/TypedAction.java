// Stand-in for a Google Mobile Ads internal handler (renamed ads.TypedAction), made with its variant number.
package ads;

public final class TypedAction {
    public final int variant;

    public TypedAction(int variant) {
        this.variant = variant;
    }
}
