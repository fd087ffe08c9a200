package app.compress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import v4.a_2;

/**
 * Stores each interstitial ad it receives on the view model, replacing the previous one. A null
 * entry is stored as null.
 */
public final class DocumentUpdateHandler extends Lambda implements Function1 {
    public final ViewerActivity activity;

    public DocumentUpdateHandler(ViewerActivity viewerActivity) {
        super(1);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 entry = (a_2) obj;
        ViewerActivity viewerActivity = this.activity;
        viewerActivity.getViewerViewModel().interstitialAd = entry;
        return Unit.INSTANCE;
    }
}
