// Stand-in for a value of the script interpreter in play-services-measurement (renamed z5.n_2): s/t = true
// and false, g = the value as a string.
package z5;

public class n_2 {
    public static final n_2 s = new n_2("true");
    public static final n_2 t = new n_2("false");
    private final String text;

    public n_2(String text) {
        this.text = text;
    }

    public String g() {
        return text;
    }
}
