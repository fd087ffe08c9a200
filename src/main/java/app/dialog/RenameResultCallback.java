/*
 * Completes a rename started from PdfDialogHost. For a non-null file it builds a PdfStoreItem from
 * the new path and name, the old size and date, the file's modified time and the current time. It
 * then launches UpdateRecentCoroutine on the IO dispatcher to replace the old path's record.
 */
package app.dialog;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import repository.UpdateRecentCoroutine;
import store.PdfStoreItem;

/**
 * Gets the renamed file, or null when the rename failed. A renamed file takes the place of the
 * old path in the recent list, in the background.
 */
public final class RenameResultCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final PdfDialogHost owner;
    public final String newName;

    public RenameResultCallback(PdfDialogHost owner, String newName) {
        super(1);
        this.owner = owner;
        this.newName = newName;
    }

    @Override
    public final Unit invoke(File file) {
        DocumentsModel document = PdfDialogHost.currentDocument;
        // Nothing happens if the rename failed, no document was set, or injection has not yet
        // filled the repository.
        if (file != null && document != null && owner.repository != null) {
            // Size and date are copied from the old model rather than read again from the renamed
            // file.
            PdfStoreItem record = new PdfStoreItem(file.getAbsolutePath(), file.getName(), document.getFileSize(),
                    document.getFileDate(), document.getFileDate(), String.valueOf(file.lastModified()), String.valueOf(System.currentTimeMillis()));
            // A new scope is made for each call and is not tied to the dialog, so the update
            // carries on after the dialog closes.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new UpdateRecentCoroutine(owner.repository, document.getAbsolutePath(), record, null));
        }
        return Unit.INSTANCE;
    }
}
