/*
 * Loader callbacks that query MediaStore's external files table, filtered by the view model's
 * current mime type selection, and feed each loaded cursor into a LoadFilesCoroutine on the IO
 * dispatcher. onCreateLoader builds the query, and onLoadFinished copies the result rows into a
 * MatrixCursor through copyCursor before starting the background conversion. Each delivery gets
 * its own coroutine scope and an empty result list.
 */
package app.wordtopdf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel;

public final class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final FragmentActivity activity;
    public final WordViewModel viewModel;

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(loader, "loader");
        if (cursor != null) {
            WordViewModel wordViewModel = this.viewModel;
            ArrayList<DocumentsModel> files = new ArrayList<>();
            // The loader owns and may close the delivered cursor, so the coroutine reads a copy.
            Cursor rows = copyCursor(cursor);
            // A new scope on the IO dispatcher for each delivery keeps the row conversion and file
            // checks off the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFilesCoroutine(rows, wordViewModel, files, null));
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // Nothing from the old cursor is held here, because the coroutine works on its own copy.
        Intrinsics.checkNotNullParameter(loader, "loader");
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        String[] noSelectionArgs = null;
        try {
            // These seven columns are the only ones the resulting cursor holds.
            String[] projection = {"_data", "title", "_display_name", "_size", "date_added", "date_modified", "mime_type"};
            Pair selectionPair = this.viewModel.mimeTypeResult.getValue();
            // Selection comes from the first and its arguments from the second of the current mime type pair. With
            // no pair yet, both are null and the query is unfiltered.
            String selection = selectionPair != null ? (String) selectionPair.getFirst() : null;
            Pair argsPair = this.viewModel.mimeTypeResult.getValue();
            String[] selectionArgs = argsPair != null ? (String[]) argsPair.getSecond() : null;
            // A null sort order leaves row order to the provider; sorting happens later in the
            // view model.
            return new CursorLoader(this.activity, MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
        } catch (Exception e) {
            // Retry once before falling back to a loader without a query.
            try {
                String[] projection = {"_data", "title", "_display_name", "_size", "date_added", "date_modified", "mime_type"};
                Pair selectionPair = this.viewModel.mimeTypeResult.getValue();
                String selection = selectionPair != null ? (String) selectionPair.getFirst() : null;
                Pair argsPair = this.viewModel.mimeTypeResult.getValue();
                String[] selectionArgs = argsPair != null ? (String[]) argsPair.getSecond() : noSelectionArgs;
                return new CursorLoader(this.activity, MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
            } catch (Exception e2) {
                // Last resort built from the activity alone, with no URI, projection or selection,
                // so onCreateLoader never returns null.
                return new CursorLoader(this.activity);
            }
        }
    }

    /**
     * Copies every row of src into an in-memory MatrixCursor with the same column names, keeping
     * each cell's stored type. It leaves src at the position it had on entry. For example, a row
     * whose _size is the integer 2048 and whose title is null becomes a row holding Long 2048 and
     * null.
     */
    private static Cursor copyCursor(Cursor src) {
        MatrixCursor copy = new MatrixCursor(src.getColumnNames(), src.getCount());
        int pos = src.getPosition();
        // Rewinds so the copy begins at the first row, whatever position the loader left.
        src.moveToPosition(-1);
        while (src.moveToNext()) {
            Object[] row = new Object[src.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                switch (src.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER: row[i] = src.getLong(i); break;
                    case Cursor.FIELD_TYPE_FLOAT: row[i] = src.getDouble(i); break;
                    case Cursor.FIELD_TYPE_BLOB: row[i] = src.getBlob(i); break;
                    case Cursor.FIELD_TYPE_NULL: row[i] = null; break;
                    default: row[i] = src.getString(i); break;
                }
            }
            copy.addRow(row);
        }
        // Restores the caller's position so the loader's cursor is left as it was.
        src.moveToPosition(pos);
        return copy;
    }

    public MediaLoaderCallbacks(FragmentActivity activity, WordViewModel wordViewModel) {
        this.activity = activity;
        this.viewModel = wordViewModel;
    }
}
