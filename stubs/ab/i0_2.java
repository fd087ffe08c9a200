// Stand-in for iText 7's PdfReader (AGPL, not used here), under the renamed name and members the app uses:
// v_3 unethicalReading. The document is read by pdfbox-android; a wrong or missing password throws ta.e_2.
package ab;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class i0_2 {
    /** Lets a document opened without its owner password be rewritten all the same. */
    public boolean v_3;
    final PDDocument pdf;

    public i0_2(String path, p0_2 properties) throws IOException {
        try {
            pdf = PDDocument.load(new File(path), properties.v == null ? "" : new String(properties.v, StandardCharsets.UTF_8));
        } catch (InvalidPasswordException e) {
            throw new ta.e_2(e.getMessage());
        }
    }
}
