/*
 * Single-argument Kotlin function that takes a page index as a Number and makes the viewer's
 * reader view display that page.
 */
package app.compress;

import com.artifex.mupdfdemo.ReaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class PageSelectListener extends Lambda implements Function1 {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ PageSelectListener(ViewerActivity viewerActivity) {
        super(1);
        this.viewer = viewerActivity;
    }

    public final Object invoke(Object p0) {
        int page = ((Number) p0).intValue();
        ReaderView readerView = this.viewer.readerView;
        if (readerView != null) {
            // The index goes straight to setDisplayedViewIndex with no range check here, and
            // nothing happens when readerView is null.
            readerView.setDisplayedViewIndex(page);
        }
        return Unit.INSTANCE;
    }
}
