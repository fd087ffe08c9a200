/*
 * Prepares the sort screen once an Activity is available. It creates the thumbnail adapter on the
 * fragment and shows it in a two-column grid with spacing and the fragment's drag-and-drop
 * ItemTouchHelper. It then builds a non-cancelable loading dialog with a transparent background
 * and finally hands off to CheckFileAndLoad. The adapter is assigned before loading starts, and
 * PageAddedCoroutine adds pages to it only when it is non-null.
 */
package sort.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.extensions.UiExtensionsKt;
import app.thumbnail.ThumbnailAdapter;
import app.ui.binding.SortFragmentBinding;
import ui.spacing.SpacingItemDecoration;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.sort.SortPDFFragment;

/**
 * Configures the sort RecyclerView and its drag-and-drop helper, sets up
 * the fragment's loading dialog and then checks the document file.
 */
public final class SetupListAction extends Lambda implements Function1 {

    public final SortPDFFragment fragment;

    public SetupListAction(SortPDFFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Activity it_activity = (Activity) p1;
        Intrinsics.checkNotNullParameter(it_activity, "it");
        // Create adapter and attach to RecyclerView.
        this.fragment.thumbnailAdapter = new ThumbnailAdapter();
        RecyclerView recyclerView = ((SortFragmentBinding)
                this.fragment.getMViewDataBinding()).recyclerView;
        // A span count of 2 lays thumbnails out in two columns, so the item at index 5 lands in
        // the third row, right column.
        GridLayoutManager layoutManager = new GridLayoutManager(it_activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.fragment.thumbnailAdapter);

        // Apply spacing decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration());

        // Attach drag-and-drop support to the list.
        ItemTouchHelper helper = (ItemTouchHelper) this.fragment.touchHelper.getValue();
        RecyclerView rv = recyclerView;
        // The helper comes from the fragment's touchHelper holder, and attaching it lets it
        // receive touch events from this list.
        helper.attachToRecyclerView(rv);

        // Prepare the non-cancelable loading dialog of the fragment.
        BaseFragment baseFragment = this.fragment;
        Dialog dialog = new Dialog(it_activity);
        dialog.setContentView(R.layout.dialog_loading_layout);
        Window window = dialog.getWindow();
        // getWindow can return null for a dialog without a window, and checkNotNull turns that
        // into an immediate exception here.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps will not dismiss the dialog, so the code that shows it has
        // to dismiss it.
        dialog.setCancelable(false);
        baseFragment.setLoadingDialog(dialog);

        // Check the document file and start loading its pages.
        UiExtensionsKt.runWithActivity(this.fragment, new CheckFileAndLoad(this.fragment));
        return Unit.INSTANCE;
    }
}
