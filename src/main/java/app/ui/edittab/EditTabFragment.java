/*
 * Inflates the Edit sheet's page and ties each of its four buttons to onActionSelected. The export
 * button invokes the callback directly, while the tools and menu buttons open bottom sheets in the
 * child fragment manager that receive the same callback, so a choice made in either sheet reaches
 * the same handler.
 */
package app.ui.edittab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.artifex.mupdfdemo.ActionType;

import app.listeners.ClickListener;
import app.listeners.MenuFragment;
import tools.ToolsMenuSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pdf.reader.editor.pdfviewer.pdfreader.R;

/**
 * The "Edit" tab of the viewer's document sheet: its export buttons hand IMAGES_EXPORT and PDF_EXPORT on,
 * and two more open the tools sheet and the merge/sort sheet with the same callback.
 */
public final class EditTabFragment extends Fragment {
    public final Function1<ActionType, Unit> onActionSelected;

    /**
     * The no-argument form installs a callback that does nothing, so a fragment created this way,
     * as the system does when it recreates fragments, shows its buttons but their actions have no
     * effect.
     */
    public EditTabFragment() {
        this(type -> Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public EditTabFragment(Function1<? super ActionType, Unit> onActionSelected) {
        // The cast only narrows the declared parameter type; a function that accepts any supertype
        // of ActionType also accepts ActionType.
        this.onActionSelected = (Function1<ActionType, Unit>) onActionSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sheet_edit, container, false);
        view.findViewById(R.id.btnImagesExportSheetPDF).setOnClickListener(new ClickListener(this, 2));
        view.findViewById(R.id.btnExportSheetPDF).setOnClickListener(v -> onActionSelected.invoke(ActionType.PDF_EXPORT));
        // Each click creates a new sheet instance; the tags "Tools" and "Menu" label them in the
        // child fragment manager.
        view.findViewById(R.id.btnToolsSheetPDF).setOnClickListener(v -> new ToolsMenuSheet(onActionSelected).show(getChildFragmentManager(), "Tools"));
        view.findViewById(R.id.btnMenuSheetPDF).setOnClickListener(v -> new MenuFragment(onActionSelected).show(getChildFragmentManager(), "Menu"));
        return view;
    }
}
