/*
 * Bottom-sheet menu that hands the chosen annotation ActionType to onToolSelected.
 */
package app.annotation;

import com.artifex.mupdfdemo.ActionType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Menu of annotation tools; the chosen tool goes to onToolSelected.
 */
public final class AnnotationToolsMenu extends BottomSheetDialogFragment {
    public final Function1<ActionType, Unit> onToolSelected;

    /**
     * This no-argument constructor is the one the fragment framework uses when it recreates the
     * menu. The tool choice then goes to a callback that does nothing.
     */
    public AnnotationToolsMenu() {
        this(type -> Unit.INSTANCE);
    }

    /**
     * The cast only narrows the wildcard. A function that accepts a supertype of ActionType also
     * accepts ActionType.
     */
    @SuppressWarnings("unchecked")
    public AnnotationToolsMenu(Function1<? super ActionType, Unit> onToolSelected) {
        this.onToolSelected = (Function1<ActionType, Unit>) onToolSelected;
    }
}
