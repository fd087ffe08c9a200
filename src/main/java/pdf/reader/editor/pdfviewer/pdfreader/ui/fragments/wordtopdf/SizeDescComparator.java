/*
 * Orders DocumentsModel items by getSizeInDigit from largest to smallest by passing b before a to
 * compareValues. A wrong element type throws ClassCastException.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf;

import java.util.Comparator;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import kotlin.comparisons.ComparisonsKt;

public final class SizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((DocumentsModel) b).getSizeInDigit(), ((DocumentsModel) a).getSizeInDigit());
    }
}
