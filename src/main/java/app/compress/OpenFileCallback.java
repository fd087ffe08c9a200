/*
 * Reacts to a Boolean answer from the created-file sheet. True opens the captured folder path
 * through the viewer activity's openFolder. False does nothing, so declining leaves the screen as
 * it is.
 */
package app.compress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class OpenFileCallback extends Lambda implements Function1 {
    public final ViewerActivity activity;
    public final String path;

    public OpenFileCallback(ViewerActivity viewerActivity, String str) {
        super(1);
        this.activity = viewerActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ViewerActivity viewerActivity = this.activity;
            String path = this.path;
            viewerActivity.openFolder(path);
        }
        return Unit.INSTANCE;
    }
}
