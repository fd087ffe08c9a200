// Stand-in for iText 5's PdfReader (AGPL, not used here), under the renamed name and members the app calls:
// D unethicalreading, j encrypted, i the page references (i.a(n) page n), i() close, l page size with rotation,
// u() xref size, m(n) object n. The document is read by pdfbox-android.
package ud;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSObjectKey;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import rd.c0_2;

public class e2_2 {
    /** Lets a document opened without its owner password be copied and rewritten all the same. */
    public static boolean D;
    public final boolean j;
    public final PageRefs i = new PageRefs();
    public final PDDocument pdf;

    /** The password opens the document as owner or as user; a wrong or missing one throws td.a_2. */
    public e2_2(String path, byte[] password) throws IOException {
        this(load(new File(path), null, password));
    }

    public e2_2(InputStream in, byte[] password) throws IOException {
        this(load(null, in, password));
    }

    private e2_2(PDDocument pdf) {
        this.pdf = pdf;
        this.j = pdf.isEncrypted();
    }

    private static PDDocument load(File file, InputStream in, byte[] password) throws IOException {
        String text = password == null ? "" : new String(password, StandardCharsets.UTF_8);
        try {
            return file != null ? PDDocument.load(file, text) : PDDocument.load(in, text);
        } catch (InvalidPasswordException e) {
            throw new td.a_2(e.getMessage());
        }
    }

    public boolean isOpenedWithFullPermissions() {
        return D || pdf.getCurrentAccessPermission().isOwnerPermission();
    }

    public void i() throws IOException {
        pdf.close();
    }

    public c0_2 l(PDPage page) {
        PDRectangle box = page.getCropBox();
        return page.getRotation() % 180 == 0 ? new c0_2(box.getWidth(), box.getHeight()) : new c0_2(box.getHeight(), box.getWidth());
    }

    /** One past the highest object number. */
    public int u() {
        long max = 0;
        for (COSObjectKey key : pdf.getDocument().getXrefTable().keySet()) max = Math.max(max, key.getNumber());
        return (int) max + 1;
    }

    /** Object number n, or null when there is none. */
    public d0 m(int n) throws IOException {
        for (COSObjectKey key : pdf.getDocument().getXrefTable().keySet()) {
            if (key.getNumber() == n) {
                COSBase object = pdf.getDocument().getObjectFromPool(key).getObject();
                return object == null ? null : new d0(object);
            }
        }
        return null;
    }

    public final class PageRefs {
        /** Page n, counted from 1. */
        public PDPage a(int n) {
            return pdf.getPage(n - 1);
        }
    }
}
