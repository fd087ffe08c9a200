/*
 * Coroutine body for compressing the PDF that is open in ViewerActivity. It reads the current
 * document's path from the viewer view model, wraps it in a File, and hands it to
 * PDFViewerViewModel.convertFile together with a CompressCallback bound to the same activity. The
 * body has no suspension points, so it runs start to finish in one invokeSuspend call. The
 * compression outcome arrives later through the callback, not as the coroutine's result.
 */
package app.compress;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview.PDFViewerViewModel;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity$compressPDF$1", f = "ViewerActivity.kt", l = {}, m = "invokeSuspend")
public final class CompressPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerActivity activity;

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(object);
        ViewerActivity viewerActivity = activity;
        PDFViewerViewModel viewModel = viewerActivity.getViewerViewModel();
        DocumentsModel document = this.activity.getViewerViewModel().document;
        File file = new File((String) (document != null ? document.getAbsolutePath() : null));
        CompressCallback callback = new CompressCallback(this.activity);
        PDFViewerViewModel.convertFile(viewModel, file, callback);
        return Unit.INSTANCE;
    }

    public CompressPdfCoroutine(ViewerActivity viewerActivity, Continuation<? super CompressPdfCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = viewerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for each start that keeps the same activity; the receiver
        // argument is unused.
        return (Continuation<Unit>) (Continuation) new CompressPdfCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompressPdfCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
