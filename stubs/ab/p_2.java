// Stand-in for iText 7's PdfDocument (AGPL, not used here), under the renamed name and members the app uses:
// f0() getNumberOfPages, close(). With a writer, close() writes the document, pages added included, to its file,
// without encryption. Done by pdfbox-android.
package ab;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.Closeable;
import java.io.IOException;

public class p_2 implements Closeable {
    public final PDDocument pdf;
    private final n0_2 writer;

    public p_2(i0_2 reader) {
        this(reader, null);
    }

    /** Rewriting needs the owner password, or the reader's v_3 set. */
    public p_2(i0_2 reader, n0_2 writer) {
        if (writer != null && !reader.v_3 && !reader.pdf.getCurrentAccessPermission().isOwnerPermission())
            throw new ta.e_2("PdfReader is not opened with owner password");
        this.pdf = reader.pdf;
        this.writer = writer;
    }

    public int f0() {
        return pdf.getNumberOfPages();
    }

    @Override
    public void close() throws IOException {
        if (writer != null) {
            pdf.setAllSecurityToBeRemoved(true);
            pdf.save(writer.file);
        }
        pdf.close();
    }
}
