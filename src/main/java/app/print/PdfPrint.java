package app.print;

import android.print.PrintAttributes;

/**
 * Holds the attributes a page is laid out with when it is printed to a PDF file.
 */
public final class PdfPrint {
    public final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Told the path of the written file, or that the write was cancelled or failed.
     */
    public interface Callback {
        void onPathSelected(String path);

        void onCancelled();
    }
}
