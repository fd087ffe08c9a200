// Stand-in for a Google Mobile Ads internal handler (renamed t5.ns0), made with its variant number.
package t5;

public final class ns0 {
    public final int variant;

    public ns0(int variant) {
        this.variant = variant;
    }
}
