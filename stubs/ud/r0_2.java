// Stand-in for iText 5's PdfCopy (AGPL, not used here), under the renamed name and members the app calls:
// O getImportedPage, L addPage, close. Pages are copied into a new pdfbox-android document, written on close.
package ud;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

import rd.i_2;

public class r0_2 implements Closeable {
    private final i_2 document;
    private final OutputStream out;
    private final PDDocument copy = new PDDocument();
    private boolean closed;

    /** The copy listens to document: closing the document writes it. */
    public r0_2(i_2 document, OutputStream out) {
        this.document = document;
        this.out = out;
        document.writer = this;
    }

    /** Page pageNumber (from 1) of reader, which must be open with full permissions or D set. */
    public PDPage O(e2_2 reader, int pageNumber) throws td.a_2 {
        if (!reader.isOpenedWithFullPermissions()) throw new td.a_2("PdfReader not opened with owner password");
        return reader.pdf.getPage(pageNumber - 1);
    }

    public void L(PDPage page) throws IOException {
        if (!document.opened) throw new IllegalStateException("The document is not open.");
        copy.importPage(page);
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        copy.save(out);
        copy.close();
    }
}
