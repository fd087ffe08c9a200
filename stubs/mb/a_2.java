// Stand-in for iText 7's PdfMerger (AGPL, not used here), under the renamed name the app uses: a(from, toPage)
// appends pages 1..toPage of from to the destination. Copied deep by pdfbox-android, so from may be closed after.
package mb;

import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;

import java.io.IOException;

import ab.p_2;

public class a_2 {
    private final p_2 destination;

    public a_2(p_2 destination) {
        this.destination = destination;
    }

    public a_2 a(p_2 from, int toPage) throws IOException {
        while (from.pdf.getNumberOfPages() > toPage) from.pdf.removePage(toPage);
        new PDFMergerUtility().appendDocument(destination.pdf, from.pdf);
        return this;
    }
}
