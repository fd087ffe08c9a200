// Stand-in for a Google Mobile Ads flag (renamed t5.gq): b = the value it has when no server sets it.
package t5;

public class gq {
    public final Object b;

    public gq(Object defaultValue) {
        this.b = defaultValue;
    }
}
