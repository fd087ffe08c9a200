package app.wordtopdf;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.o_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import nf.l0_2;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel;

/**
 * Loader callbacks for document files: c builds the query, and a turns a delivered cursor into a
 * list on a coroutine.
 */
public final class MediaLoaderCallbacks implements j1.a_2.a_3 {
    public final o_2 activity;
    public final WordViewModel viewModel;

    @Override
    public final void a(k1.c_2 loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(loader, "loader");
        // A null cursor is ignored. Each non-null one gets its own fresh list, so separate
        // deliveries are never merged.
        if (cursor != null) {
            WordViewModel wordViewModel = this.viewModel;
            ArrayList<DocumentsModel> files = new ArrayList<>();
            androidx.activity.j_2.m(androidx.activity.j_2.a(l0_2.b), null, new LoadFilesCoroutine(cursor, wordViewModel, files, null), 3);
        }
    }

    @Override
    public final void b(k1.c_2 loader) {
        // Nothing is released on reset. The loader argument is only null-checked.
        Intrinsics.checkNotNullParameter(loader, "loader");
    }

    @Override
    public final k1.c_2 c(int id) {
        // The requested id is unused, so every loader gets the same query.
        String[] noSelectionArgs = null;
        try {
            String[] projection = {"_data", "title", "_display_name", "_size", "date_added", "date_modified", "mime_type"};
            te.f selectionPair = this.viewModel.mimeTypeResult.d();
            // Selection comes from v and its arguments from w of the current mime type pair. With
            // no pair yet, both are null and the query is unfiltered.
            String selection = selectionPair != null ? (String) selectionPair.v : null;
            te.f argsPair = this.viewModel.mimeTypeResult.d();
            String[] selectionArgs = argsPair != null ? (String[]) argsPair.w : null;
            return new k1.b_2(this.activity, MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs);
        } catch (Exception e) {
            // Retry once before falling back to a loader without a query.
            try {
                // This attempt repeats the first one exactly. noSelectionArgs is null as well.
                String[] projection = {"_data", "title", "_display_name", "_size", "date_added", "date_modified", "mime_type"};
                te.f selectionPair = this.viewModel.mimeTypeResult.d();
                String selection = selectionPair != null ? (String) selectionPair.v : null;
                te.f argsPair = this.viewModel.mimeTypeResult.d();
                String[] selectionArgs = argsPair != null ? (String[]) argsPair.w : noSelectionArgs;
                return new k1.b_2(this.activity, MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs);
            } catch (Exception e2) {
                // Loader built from the activity alone, with no URI or projection.
                return new k1.b_2(this.activity);
            }
        }
    }

    public MediaLoaderCallbacks(o_2 activity, WordViewModel wordViewModel) {
        this.activity = activity;
        this.viewModel = wordViewModel;
    }
}
