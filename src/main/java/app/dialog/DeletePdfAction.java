/*
 * Runs the confirmed delete of the document held by DeletePdfDialog. invoke reports
 * PdfDialogAction.DELETE_PDF to the dialog's static callback, reads the dialog's repository and
 * the static document's absolute path, starts a background removal, and dismisses the dialog. The
 * callback fires before the repository and path checks, so it has already been told of the delete
 * when either check throws.
 */
package app.dialog;

import app.events.PdfDialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import repository.DeleteFromRecentCoroutine;
import repository.RepositoryLocal;

public final class DeletePdfAction extends Lambda implements Function0 {

    public final DeletePdfDialog dialog;

    public DeletePdfAction(DeletePdfDialog dialog) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Function1<? super PdfDialogAction, Unit> callback = DeletePdfDialog.callback;
        if (callback != null) {
            callback.invoke(PdfDialogAction.DELETE_PDF);
        }
        RepositoryLocal repositoryLocal = dialog.repository;
        // repository must be assigned before this runs; if it is still null, an
        // UninitializedPropertyAccessException is thrown and the dialog stays open.
        if (repositoryLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        DocumentsModel model = DeletePdfDialog.document;
        String absolutePath;
        if (model != null) {
            absolutePath = model.getAbsolutePath();
        } else {
            absolutePath = null;
        }
        // A null document or a null path throws NullPointerException here, after the callback but
        // before any background work starts.
        Intrinsics.checkNotNull(absolutePath);
        // Removes the file from the recent list in the background
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteFromRecentCoroutine(repositoryLocal, absolutePath, null));
        // A new scope on Dispatchers.IO is created for each call, so the removal job is not bound
        // to the dialog and continues after dismiss().
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
