/*
 * Receives the created-file sheet's Boolean answer and opens the stored folder only when it is
 * true; false does nothing. ImageExportResultRunnable passes the export folder path as fileName.
 */
package app.compress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class SaveResultCallback extends Lambda implements Function1 {
    public final ViewerActivity activity;
    public final String fileName;

    public SaveResultCallback(ViewerActivity viewerActivity, String str) {
        super(1);
        this.activity = viewerActivity;
        this.fileName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            this.activity.openFolder(this.fileName);
        }
        return Unit.INSTANCE;
    }
}
