/*
 * Sorts DocumentsModel objects by file name using the supplied Collator, so the order follows that
 * collator's locale rules.
 */
package app.wordtopdf;

import java.text.Collator;
import java.util.Comparator;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

// Orders documents by file name, descending.
public final class FileNameComparator implements Comparator {
    public final Collator collator;

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped: for a.pdf and b.pdf this returns collator.compare("b.pdf",
        // "a.pdf"), which is greater than zero, so b.pdf comes first.
        return this.collator.compare(((DocumentsModel) obj2).getFileName(), ((DocumentsModel) obj).getFileName());
    }

    public FileNameComparator(Collator collator) {
        this.collator = collator;
    }
}
