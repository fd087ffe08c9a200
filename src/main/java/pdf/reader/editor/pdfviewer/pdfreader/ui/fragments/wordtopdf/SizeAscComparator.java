/*
 * Orders DocumentsModel items by getSizeInDigit from smallest to largest through compareValues. A
 * non-DocumentsModel argument throws ClassCastException.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf;

import java.util.Comparator;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import kotlin.comparisons.ComparisonsKt;

public final class SizeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((DocumentsModel) a).getSizeInDigit(), ((DocumentsModel) b).getSizeInDigit());
    }
}
