// Stand-in for a Google Mobile Ads internal handler (renamed t5.dz0), made with its variant number.
package t5;

public final class dz0 {
    public final int variant;

    public dz0(int variant) {
        this.variant = variant;
    }
}
