// Stand-in for a string value of the play-services-measurement script interpreter (renamed z5.r_2): v = text.
package z5;

public class r_2 extends n_2 {
    public final String v;

    public r_2(String v) {
        super(v);
        this.v = v;
    }
}
