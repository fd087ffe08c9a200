/*
 * Receives the Boolean outcome of image extraction, where true means success, and passes it to
 * ImageExportRunnable through runOnUiThread. As a result, the dialog and toast updates run on the
 * UI thread wherever this callback is invoked.
 */
package app.compress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ExportResultCallback extends Lambda implements Function1 {
    public final ViewerActivity activity;

    public ExportResultCallback(ViewerActivity viewerActivity) {
        super(1);
        this.activity = viewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean found = ((Boolean) obj).booleanValue();
        ViewerActivity viewerActivity = this.activity;
        viewerActivity.runOnUiThread(new ImageExportRunnable(viewerActivity, found));
        return Unit.INSTANCE;
    }
}
