/*
 * Prepares the merge screen once an Activity is available. The recycler view gets a
 * LinearLayoutManager and the fragment's mergeAdapter, and the adapter is filled from the shared
 * view model's documents. If documents has no value yet, loading is started and a
 * DocumentsObserver is registered on it instead. Last, a non-cancelable loading dialog is built
 * and stored on the fragment.
 */
package ui.merge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentMergeBinding;

import gallery.selection.ImageSelectionAdapter;

import java.util.List;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge.MergeFragment;

public final class MergeSetupLambda extends Lambda implements Function1 {
    public final MergeFragment fragment;
    public MergeSetupLambda(MergeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Activity activity = (Activity) object;
        Intrinsics.checkNotNullParameter(activity, "it");
        RecyclerView mergeRecyclerView = ((FragmentMergeBinding) this.fragment.getMViewDataBinding()).recyclerView;
        MergeFragment mergeFragment = this.fragment;

        mergeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // mergeAdapter may still be null here; the RecyclerView then has no adapter, and the fill
        // below is skipped.
        mergeRecyclerView.setAdapter(mergeFragment.mergeAdapter);
        if (this.fragment.getSharedViewModel().documents.getValue() != null) {
            mergeFragment = this.fragment;
            ImageSelectionAdapter mergeAdapter = mergeFragment.mergeAdapter;
            if (mergeAdapter != null) {
                Object object2 = mergeFragment.getSharedViewModel().documents.getValue();
                Intrinsics.checkNotNull(object2);
                List list = (List) object2;
                // Clearing before addAll replaces the list instead of appending, so repeated setup
                // does not duplicate entries; notifyDataSetChanged then redraws every row.
                mergeAdapter.images.clear();
                mergeAdapter.images.addAll(list);
                mergeAdapter.notifyDataSetChanged();
            }
        } else {
            MainViewModel mainViewModel = mergeFragment.getSharedViewModel();
            FragmentActivity hostActivity = mergeFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
            // loadDocuments is called before observing, and the observer is bound to the view
            // lifecycle, so LiveData drops it when the view is destroyed.
            mainViewModel.loadDocuments(hostActivity);
            LiveData liveData = mergeFragment.getSharedViewModel().documents;
            LifecycleOwner lifecycleOwner = mergeFragment.getViewLifecycleOwner();
            liveData.observe(lifecycleOwner, new DocumentsObserver(mergeFragment));
        }

        Dialog loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(pdf.reader.editor.pdfviewer.pdfreader.R.layout.dialog_loading_layout);
        Window window = loadingDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background leaves only the dialog_loading_layout content visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside touches cannot dismiss it; only code can.
        loadingDialog.setCancelable(false);
        this.fragment.setLoadingDialog(loadingDialog);
        return Unit.INSTANCE;
    }
}
