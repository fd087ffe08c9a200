// Stand-in for iText 5's PdfStamper with setEncryption (AGPL, not used here), under the name the code uses:
// close() writes the reader's document to out, encrypted (AES-256) with the password given to encrypt(), or
// else with its encryption removed. Done by pdfbox-android.
package app.security;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import ud.e2_2;

public class PdfPasswordWriter {
    private final e2_2 reader;
    private final OutputStream out;
    private String password;

    /** The reader must be open with full permissions, or e2_2.D set. */
    public PdfPasswordWriter(e2_2 reader, OutputStream out) throws IOException {
        if (!reader.isOpenedWithFullPermissions()) throw new td.a_2("PdfReader not opened with owner password");
        this.reader = reader;
        this.out = out;
    }

    /** The password opens the written document, as user and as owner. */
    public void encrypt(byte[] password) {
        this.password = new String(password, StandardCharsets.UTF_8);
    }

    public void close() throws IOException {
        PDDocument pdf = reader.pdf;
        if (password == null) {
            pdf.setAllSecurityToBeRemoved(true);
        } else {
            StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
            policy.setEncryptionKeyLength(256);
            pdf.protect(policy);
        }
        pdf.save(out);
    }
}
