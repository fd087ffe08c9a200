/*
 * Configures the split fragment's page grid once an activity is available, setting two columns,
 * the fragment's adapter and spacing between items.
 */
package fragments.split;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.SplitFilesBinding;

import ui.spacing.SpacingItemDecoration;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment;

public final class RecyclerSetupAction extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final SplitFragment fragment;

    public RecyclerSetupAction(SplitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Activity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The data binding is cast to SplitFilesBinding, so the fragment must be bound to that
        // layout.
        RecyclerView recyclerView = ((SplitFilesBinding) fragment.getMViewDataBinding()).splitRecyclerView;
        SplitFragment splitFragment = fragment;
        // The activity serves as the layout manager's context; 2 is the span count, giving two
        // pages per row.
        recyclerView.setLayoutManager(new GridLayoutManager(it, 2));
        recyclerView.setAdapter(splitFragment.adapter);
        // Item decorations accumulate, so running this again adds a second spacing decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        return Unit.INSTANCE;
    }
}
