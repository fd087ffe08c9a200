// Stand-in for a Google Mobile Ads integer flag (renamed t5.hq); read through s4.r_2 like the other flags.
package t5;

public final class hq extends gq {
    public hq(Integer defaultValue) {
        super(defaultValue);
    }
}
