/*
 * Click handler given to FileListAdapter that stores the tapped document as the fragment's
 * selectedFile; a later tap replaces it.
 */
package app.wordtopdf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment;

public final class SetDocumentsModelLambda extends Lambda implements Function1 {
    public final WordConverterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        DocumentsModel documentsModel = (DocumentsModel) obj;
        // A null document is rejected with an exception, so this handler never sets selectedFile
        // to null.
        Intrinsics.checkNotNullParameter(documentsModel, "documentsModel");
        this.fragment.selectedFile = documentsModel;
        return Unit.INSTANCE;
    }

    public SetDocumentsModelLambda(WordConverterFragment wordConverterFragment) {
        super(1);
        this.fragment = wordConverterFragment;
    }
}
