// Stand-in for the iText 5 helper the print adapter calls (o7.a_2.c; AGPL, not used here): writes the reader's
// document to out without its encryption. Done by pdfbox-android.
package o7;

import java.io.IOException;
import java.io.OutputStream;

import ud.e2_2;

public final class a_2 {
    public static void c(e2_2 reader, OutputStream out) throws IOException {
        reader.pdf.setAllSecurityToBeRemoved(true);
        reader.pdf.save(out);
    }
}
