package pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.base.BaseFragment;
import app.compress.MultiActionClickListener;
import app.extensions.UiExtensionsKt;
import app.listeners.AnnotationClickListener;
import app.thumbnail.ThumbnailAdapter;
import app.ui.binding.SortFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import pagedata.PageItem;

import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;

import sort.actions.EmptyBaseHolder;
import sort.actions.SetupListAction;

/**
 * Sort screen for the document chosen in the shared view model: its pages in a grid, reordered by
 * dragging, then saved in the new order under the name given in the name dialog.
 */
public final class SortPDFFragment extends BaseFragment<SortFragmentBinding, EmptyBaseHolder> {
    public DocumentsModel document;
    /** Never null; empty when the document has no password. */
    public String password = "";
    public String fileName = "";
    public String defaultName = "";
    /**
     * The loaded pages in their current order. Loading appends to it, dragging reorders it and
     * saving writes it, under the three names those steps use.
     */
    public final ArrayList<PageItem> pageList = new ArrayList<>();
    public final ArrayList<PageItem> selectedPages = pageList;
    public final List<PageItem> pages = pageList;
    public ThumbnailAdapter thumbnailAdapter;
    public final Lazy<ItemTouchHelper> touchHelper = LazyKt.lazy(() -> new ItemTouchHelper(new SortPagesCallback(this)));

    @Override
    public final SortFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return SortFragmentBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final Class<EmptyBaseHolder> getViewModel() {
        return EmptyBaseHolder.class;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        document = getSharedViewModel().selectedDocument;
        password = document == null || document.getPassword() == null ? "" : document.getPassword();
        UiExtensionsKt.runWithActivity(this, new SetupListAction(this));
        getMViewDataBinding().imgBack.setOnClickListener(new MultiActionClickListener(this, 5));
        getMViewDataBinding().btnSortFiles.setOnClickListener(new AnnotationClickListener(this, 3));
    }
}
