/*
 * Pushes each new file list from the view model into the fragment's FileListAdapter, replacing its
 * items wholesale and redrawing the whole list.
 */
package app.wordtopdf;

import androidx.lifecycle.Observer;

import java.util.List;

import app.adapters.FileListAdapter;
import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment;

public final class FileListObserver implements Observer {
    public final WordConverterFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        WordConverterFragment fragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null list, or an adapter that has not been created yet, leaves the displayed list
        // unchanged.
        if (list != null) {
            FileListAdapter fileListAdapter = fragment.adapter;
            if (fileListAdapter != null) {
                fileListAdapter.items.clear();
                fileListAdapter.items.addAll(list);
                // A full refresh is used, since every item may have changed.
                fileListAdapter.notifyDataSetChanged();
            }
        }
    }

    public FileListObserver(WordConverterFragment wordConverterFragment) {
        this.fragment = wordConverterFragment;
    }
}
