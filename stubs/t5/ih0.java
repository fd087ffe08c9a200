// Stand-in for a Google Mobile Ads internal handler (renamed t5.ih0), made with its variant number.
package t5;

public final class ih0 {
    public final int variant;

    public ih0(int variant) {
        this.variant = variant;
    }
}
