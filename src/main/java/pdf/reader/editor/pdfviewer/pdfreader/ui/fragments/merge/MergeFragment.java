package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.merge;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.PdfPasswordDialog;
import app.extensions.UiExtensionsKt;
import app.listeners.ToolClickListener;
import app.listeners2.FragmentClickListener;
import app.ui.binding.FragmentMergeBinding;

import gallery.selection.ImageSelectionAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import ui.merge.HiltBaseFragment;
import ui.merge.MergeSetupLambda;
import ui.merge.MergeSharedListLambda;
import ui.merge.MergeViewModel;
import ui.merge.PasswordActionHandler;
import ui.merge.SelectedFilesHandler;
import ui.merge.StartMergeLambda;

/**
 * Merge screen: the device's PDFs in a selectable list. The selected files are merged, in the order
 * they were picked, into one new PDF named through the name dialog.
 */
public final class MergeFragment extends HiltBaseFragment<FragmentMergeBinding, MergeViewModel> {
    public ImageSelectionAdapter mergeAdapter;
    public ArrayList<DocumentsModel> selectedFiles = new ArrayList<>();
    /** The name typed in the name dialog; the merged file is saved under it. */
    public String fileName = "";
    /** The name the name dialog starts with. */
    public String outputName = "";

    @Override
    public final FragmentMergeBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return FragmentMergeBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final Class<MergeViewModel> getViewModel() {
        return MergeViewModel.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        mergeAdapter = new ImageSelectionAdapter(new SelectedFilesHandler(this));
        UiExtensionsKt.runWithActivity(this, new MergeSetupLambda(this));
        getMViewDataBinding().btnMergeFiles.setOnClickListener(new FragmentClickListener(this, 2));
        getMViewDataBinding().imgBack.setOnClickListener(new ToolClickListener(this, 5));
    }

    public final void startMerging(Activity activity) {
        checkMemoryAndProceedToMerge(activity);
    }

    public final void checkMemoryAndProceedToMerge(Activity activity) {
        new StartMergeLambda(this).invoke(activity);
    }

    /** Asks for the password of the last selected file. */
    public final void handlePasswordRequired() {
        PdfPasswordDialog.companion.create(new PasswordActionHandler(this)).show(getChildFragmentManager(), "Password Dialog");
    }

    /** Unselects the last file of the given selection. */
    public final void onItemSelected(ArrayList<DocumentsModel> files) {
        UiExtensionsKt.runWithActivity(this, new MergeSharedListLambda(this, files));
    }
}
