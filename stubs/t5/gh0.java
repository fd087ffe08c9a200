// Stand-in for a Google Mobile Ads internal handler (renamed t5.gh0), made with its variant number.
package t5;

public final class gh0 {
    public final int variant;

    public gh0(int variant) {
        this.variant = variant;
    }
}
