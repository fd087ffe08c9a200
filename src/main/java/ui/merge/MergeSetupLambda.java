package ui.merge;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentMergeBinding;

import gallery.selection.ImageSelectionAdapter;

import java.util.List;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

/**
 * Sets up the merge list, fills it from the shared view model or starts loading, then prepares the
 * loading dialog.
 */
public final class MergeSetupLambda extends ff.i_2 implements ef.l_2 {
    public final MergeFragment fragment;
    public MergeSetupLambda(MergeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        na.e_2.j(activity, "it");
        RecyclerView mergeRecyclerView = ((FragmentMergeBinding) this.fragment.getMViewDataBinding()).recyclerView;
        MergeFragment mergeFragment = this.fragment;

        mergeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mergeRecyclerView.setAdapter(mergeFragment.mergeAdapter);
        // An already loaded list is reused instead of loading again.
        if (this.fragment.getSharedViewModel().documentsLiveData.d() != null) {
            mergeFragment = this.fragment;
            ImageSelectionAdapter mergeAdapter = mergeFragment.mergeAdapter;
            if (mergeAdapter != null) {
                Object object2 = mergeFragment.getSharedViewModel().documentsLiveData.d();
                na.e_2.g(object2);
                List list = (List) object2;
                // The list is cleared first so that earlier items do not remain next to the new
                // ones.
                mergeAdapter.images.clear();
                mergeAdapter.images.addAll(list);
                mergeAdapter.d();
            }
        } else {
            // With nothing loaded yet, loading starts and the result is observed with the view's
            // lifecycle owner, so the observer lives only as long as the view.
            MainViewModel mainViewModel = mergeFragment.getSharedViewModel();
            androidx.fragment.app.o_2 hostActivity = mergeFragment.requireActivity();
            na.e_2.i(hostActivity, "requireActivity()");
            mainViewModel.loadDocuments(hostActivity);
            LiveData liveData = mergeFragment.getSharedViewModel().documentsLiveData;
            androidx.lifecycle.p_2 lifecycleOwner = mergeFragment.getViewLifecycleOwner();
            liveData.e(lifecycleOwner, new h4.m_2(mergeFragment));
        }

        // A new dialog is built on every call and replaces the fragment's current one. It is not
        // cancelable, so code must dismiss it.
        Dialog loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(pdf.reader.editor.pdfviewer.pdfreader.R.layout.dialog_loading_layout);
        Window window = loadingDialog.getWindow();
        na.e_2.g(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        this.fragment.setLoadingDialog(loadingDialog);
        return te.l_2.a;
    }
}
