// Stand-in for Pdfium's PdfPasswordException (com.shockwave.pdfium, pdfium-android), under the renamed name the
// app catches: thrown by PdfiumCore.e when the document needs a password it was not given.
package ie;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message) {
        super(message);
    }
}
