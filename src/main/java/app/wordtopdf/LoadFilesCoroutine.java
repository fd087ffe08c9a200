/*
 * Turns the rows of a MediaStore cursor into DocumentsModel entries on a background coroutine and
 * keeps those that pass a size and existence check. It then hands the collected list to
 * WordViewModel.sortFiles. MediaLoaderCallbacks supplies the cursor and the list: a private copy
 * of the loader's cursor and a fresh list for each load. Failures are only printed, and sortFiles
 * is not called after one.
 */
package app.wordtopdf;

import android.database.Cursor;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel;

@DebugMetadata(c = "pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel$loadFiles$1$obj$1$onLoadFinished$1$1", f = "WordViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Cursor cursor;
    public final ArrayList<DocumentsModel> files;
    public final WordViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        try {
            // Iteration starts from the cursor's current position; a freshly copied cursor starts
            // before the first row.
            while (this.cursor.moveToNext()) {
                DocumentsModel documentsModel = WordViewModel.toDocumentsModel(this.viewModel, this.cursor);
                Log.d("TAG", "onLoadFinished: " + documentsModel.getAbsolutePath());
                try {
                    // Keep only non-empty files that still exist on disk.
                    if (documentsModel.getSizeInDigit() > 0 && new File(documentsModel.getAbsolutePath()).exists()) {
                        this.files.add(documentsModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String message = "array size : " + this.files.size();
            System.out.println(message);
            // Rewinds to before the first row so the cursor can be read again from the start.
            this.cursor.moveToPosition(-1);
            this.viewModel.sortFiles(this.files);
        } catch (Exception exc) {
            StringBuilder builder = new StringBuilder("HomeViewModel: exception: ");
            builder.append(exc.getMessage());
            String message = builder.toString();
            System.out.println(message);
        }
        return Unit.INSTANCE;
    }

    public LoadFilesCoroutine(Cursor cursor, WordViewModel wordViewModel, ArrayList<DocumentsModel> arrayList, Continuation<? super LoadFilesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cursor = cursor;
        this.viewModel = wordViewModel;
        this.files = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFilesCoroutine(this.cursor, this.viewModel, this.files, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
