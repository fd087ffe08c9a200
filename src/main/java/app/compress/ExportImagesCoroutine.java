/*
 * Coroutine body that starts extracting the embedded images of the viewer's current document. It
 * reads the path, file name and password from the view model and passes them to
 * FileUtils.extractEmbeddedImages with an ExportResultCallback, which reports the finished
 * extraction. Any throwable raised along the way, including a missing document or field, dismisses
 * the loading dialog and shows the no-images toast.
 */
package app.compress;

import app.extensions.UiExtensionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.manager.FileUtils;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity$initViews$5$2$4", f = "ViewerActivity.kt", l = {}, m = "invokeSuspend")
public final class ExportImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerActivity activity;

    public ExportImagesCoroutine(ViewerActivity viewerActivity, Continuation<? super ExportImagesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = viewerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create call builds a new instance bound to the same activity, so every launch gets
        // its own body.
        return (Continuation<Unit>) (Continuation) new ExportImagesCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        ViewerActivity viewerActivity = this.activity;
        Object result;
        try {
            FileUtils fileUtils = FileUtils.INSTANCE;
            DocumentsModel documentsModel = viewerActivity.getViewerViewModel().document;
            String str = null;
            String absolutePath = documentsModel != null ? documentsModel.getAbsolutePath() : null;
            // Each checkNotNull throws when the document or that field is null. The password is
            // required too, so a document whose password is null also ends in the failure branch
            // below.
            Intrinsics.checkNotNull(absolutePath);
            DocumentsModel documentsModel2 = viewerActivity.getViewerViewModel().document;
            String fileName = documentsModel2 != null ? documentsModel2.getFileName() : null;
            Intrinsics.checkNotNull(fileName);
            DocumentsModel documentsModel3 = viewerActivity.getViewerViewModel().document;
            if (documentsModel3 != null) {
                str = documentsModel3.getPassword();
            }
            Intrinsics.checkNotNull(str);
            fileUtils.extractEmbeddedImages(absolutePath, fileName, str, new ExportResultCallback(viewerActivity));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ViewerActivity viewerActivity2 = this.activity;
        // The export failed when the result holds an exception
        if (result instanceof Result.Failure) {
            viewerActivity2.getLoadingDialog().dismiss();
            String message = viewerActivity2.getString(R.string.no_images_found_to_export);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_images_found_to_export)");
            UiExtensionsKt.showShortToast(viewerActivity2, message);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExportImagesCoroutine coroutine = (ExportImagesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body at once on a fresh instance, with Unit as the resume value, and
        // returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
