// Stand-in for iText 7's BadPasswordException (AGPL, not used here), under the renamed name the app catches.
package ta;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
