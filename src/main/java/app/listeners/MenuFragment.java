/*
 * A bottom sheet whose layout holds a merge button and a sort button. Each button gets a listener
 * built with a number and this fragment. The action the caller wants run stays in actionCallback
 * for the sheet's whole lifetime.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.artifex.mupdfdemo.ActionType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * Menu sheet offering merge and sort; the chosen action goes to actionCallback.
 */
public final class MenuFragment extends BottomSheetDialogFragment {
    /**
     * Set once at construction. The no-argument constructor fills it with a callback that ignores
     * the action and just returns Unit.
     */
    public final Function1<ActionType, Unit> actionCallback;

    /**
     * Android needs a no-argument constructor to recreate a fragment. A sheet made this way does
     * nothing with the chosen action.
     */
    public MenuFragment() {
        this(type -> Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public MenuFragment(Function1<? super ActionType, Unit> actionCallback) {
        // The cast only narrows the wildcard. A function that accepts any supertype of ActionType
        // also accepts an ActionType, so calls through the field stay type-correct.
        this.actionCallback = (Function1<ActionType, Unit>) actionCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment machinery attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.menu_sheet_layout, container, false);
        view.findViewById(R.id.btnMergeMenu).setOnClickListener(new ActionClickListener(3, this));
        view.findViewById(R.id.btnSortMenu).setOnClickListener(new SortMenuClickListener(2, this));
        return view;
    }
}
