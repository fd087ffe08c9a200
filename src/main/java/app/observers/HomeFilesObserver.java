package app.observers;

import androidx.lifecycle.Observer;

import java.util.List;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import store.PdfStoreItem;

/**
 * Keeps the home screen's copy of the recent files current, for the recent screen to start from.
 */
public final class HomeFilesObserver implements Observer<List<PdfStoreItem>> {
    public final HomeFragment fragment;

    public HomeFilesObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<PdfStoreItem> recentFiles) {
        fragment.recentPdfData = recentFiles;
    }
}
