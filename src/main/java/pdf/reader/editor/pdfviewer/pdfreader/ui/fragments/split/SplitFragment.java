/*
 * Binds fragment_split, then in onViewCreated copies the shared view model's selected document and
 * its password into fields. It then builds a PageAdapter around a SplitListUpdater and runs
 * RecyclerSetupAction and PageLoadLauncher through runWithActivity with this fragment. The split
 * button and back image get click handlers built from this fragment with code 5. The helpers can
 * reach the public fields adapter, document, password, pages and title through that fragment
 * reference.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.SplitFilesBinding;

import fragments.split.BaseHiltFragment;
import fragments.split.RecyclerSetupAction;
import fragments.split.PageLoadLauncher;
import fragments.split.SplitViewModel;
import fragments.split.SplitListUpdater;

import app.extensions.UiExtensionsKt;

import adapters.PageAdapter;

import app.compress.ClickRouter;
import app.compress.ViewClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pagedata.PageItem;

import kotlin.jvm.internal.Intrinsics;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import androidx.viewbinding.ViewBinding;

public final class SplitFragment extends BaseHiltFragment {
    public static final int DEFAULT_MODE = 0;
    public PageAdapter adapter;
    public DocumentsModel document;
    public List<PageItem> pages = new ArrayList();
    /**
     * Empty until onViewCreated copies the document's password into it, and never null after that.
     */
    public String password = "";
    public String title = "";

    @Override
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getMViewModel must already return a view model here, because a null result throws
        // NullPointerException before inflation.
        Objects.requireNonNull((SplitViewModel) getMViewModel());
        View root = inflater.inflate(R.layout.fragment_split, viewGroup, false);
        SplitFilesBinding bind = SplitFilesBinding.bind(root);
        return bind;
    }

    @Override
    public final Class<SplitViewModel> getViewModel() {
        return SplitViewModel.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Log.d("TAG", "initViews: " + getSharedViewModel().selectedDocument);
        DocumentsModel obtainDocument = getSharedViewModel().selectedDocument;
        document = obtainDocument;
        String pass;
        // A missing document and a document whose password is null both leave password as the
        // empty string.
        if (obtainDocument == null || (pass = obtainDocument.getPassword()) == null) {
            pass = "";
        }
        password = pass;
        // The adapter is assigned before the two runWithActivity actions are handed this fragment,
        // so it already exists when they run.
        adapter = new PageAdapter(new SplitListUpdater(this));
        UiExtensionsKt.runWithActivity(this, new RecyclerSetupAction(this));
        UiExtensionsKt.runWithActivity(this, new PageLoadLauncher(this));
        ((SplitFilesBinding) this.getMViewDataBinding()).btnSplitFiles.setOnClickListener(new ClickRouter(this, 5));
        ((SplitFilesBinding) this.getMViewDataBinding()).imgBack.setOnClickListener(new ViewClickHandler(this, 5));
    }

}
