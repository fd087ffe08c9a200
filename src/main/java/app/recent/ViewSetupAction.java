/*
 * Wires the recent-files screen once its view exists. It builds the adapter with an ActionHandler
 * for row actions, hooks up the back button, and gives the recycler view the adapter and a
 * vertical layout.
 */
package app.recent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecentFilesBinding;

import app.compress.ActionClickListener;

import app.recent.adapter.RecentFilesAdapter;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfFragment;

public final class ViewSetupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecentPdfFragment fragment;

    @Override
    public final Object invoke(Object it) {
        RecentPdfFragment target = this.fragment;
        FragmentActivity activity = this.fragment.requireActivity();
        // Stored on the fragment, where RecentListObserver reads it on each change;
        // requireActivity throws if the fragment is not attached.
        target.adapter = new RecentFilesAdapter(activity, new ActionHandler(this.fragment));
        // The cast assumes the fragment's binding is a RecentFilesBinding; any other binding type
        // throws ClassCastException here.
        RecentFilesBinding binding = (RecentFilesBinding) this.fragment.getMViewDataBinding();
        RecentPdfFragment owner = this.fragment;
        binding.btnBack.setOnClickListener(new ActionClickListener(owner, 3));
        RecyclerView recyclerView = binding.recycler_view_recent_Pdf_files;
        recyclerView.setAdapter(owner.adapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        return kotlin.Unit.INSTANCE;
    }

    public ViewSetupAction(RecentPdfFragment recentPdfFragment) {
        super(1);
        this.fragment = recentPdfFragment;
    }
}
