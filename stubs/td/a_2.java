// Stand-in for iText 5's BadPasswordException (AGPL, not used here), under the renamed name the app catches:
// the password does not open the document, or it was not opened with the owner password.
package td;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message) {
        super(message);
    }
}
