/*
 * Pushes each new recent-files list from the observed data into the fragment's adapter, replacing
 * its contents and redrawing the whole list.
 */
package app.recent;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.List;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

import app.recent.adapter.RecentFilesAdapter;

public final class RecentListObserver implements Observer {
    public final RecentPdfFragment fragment;

    public RecentListObserver(RecentPdfFragment recentPdfFragment) {
        this.fragment = recentPdfFragment;
    }

    @Override
    public final void onChanged(Object files) {
        RecentPdfFragment fragment = this.fragment;
        List list = (List) files;
        Log.d("TAG", "initViews: recent");
        // Read on every change, so the observer picks up an adapter that is assigned after
        // observation began.
        RecentFilesAdapter adapter = fragment.adapter;
        // Updates arriving before ViewSetupAction assigns the adapter are dropped. A null list is
        // replaced by an empty list.
        if (list != null) {
            if (adapter == null) {
                return;
            }
        } else {
            if (adapter == null) {
                return;
            }

            list = kotlin.collections.CollectionsKt.emptyList();
        }

        // Clearing and then adding replaces the rows instead of merging them: a list of 3 followed
        // by a list of 2 leaves 2 rows. notifyDataSetChanged rebinds every row because no diff is
        // computed.
        adapter.recentFiles.clear();
        adapter.recentFiles.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
