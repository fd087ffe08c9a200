/*
 * Bottom sheet holding three tool buttons. onCreateView inflates tools_sheet_layout and gives each
 * button a listener built with this sheet. The caller supplies a callback through the constructor
 * and keeps it in onActionSelected.
 */
package tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.artifex.mupdfdemo.ActionType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.listeners.EditorClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Tools sheet offering split, compress and annotate; the chosen action goes to onActionSelected.
 */
public final class ToolsMenuSheet extends BottomSheetDialogFragment {
    public final Function1<ActionType, Unit> onActionSelected;

    /**
     * The no-argument constructor, which the framework needs when it recreates a fragment,
     * installs a callback that ignores the action.
     */
    public ToolsMenuSheet() {
        this(type -> Unit.INSTANCE);
    }

    /**
     * The unchecked cast only narrows the wildcard: a function that accepts a supertype of
     * ActionType can also accept an ActionType.
     */
    @SuppressWarnings("unchecked")
    public ToolsMenuSheet(Function1<? super ActionType, Unit> onActionSelected) {
        this.onActionSelected = (Function1<ActionType, Unit>) onActionSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tools_sheet_layout, container, false);
        view.findViewById(R.id.btnSplitTool).setOnClickListener(new EditorClickListener(this, 2));
        view.findViewById(R.id.btnCompressTool).setOnClickListener(new MultiActionClickListener(this, 3));
        view.findViewById(R.id.btnAnnotationTool).setOnClickListener(new MultiClickListener(this, 2));
        return view;
    }
}
