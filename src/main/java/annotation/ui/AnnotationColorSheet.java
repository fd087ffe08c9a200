/*
 * Shows a bottom sheet listing the palette colors for one text-annotation type and passes the
 * picked color to a caller-supplied callback. Factory.create stores the type, selected color and
 * callback in static fields before building the fragment, and onCreateView reads them back, so
 * create must run before the sheet is shown. The color adapter gets AnnotationColorForwarder
 * rather than the callback itself, and that forwarder reads the static callback on each pick.
 * onDestroy clears the static callback once this sheet is finally gone.
 */
package annotation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.ColorPalette;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.AnnotationColorBinding;

import ui.colorpicker.ColorPaletteAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class AnnotationColorSheet extends BottomSheetDialogFragment {

    /**
     * Shared by every instance; read on each pick by AnnotationColorForwarder and cleared by
     * onDestroy.
     */
    public static Function1<? super Integer, Unit> colorCallback;
    /**
     * Captured when the fragment is constructed, including when the system recreates it without
     * the factory, so onDestroy can tell whether the static callback still belongs to this sheet
     * or to a newer one.
     */
    private final Function1<? super Integer, Unit> ownCallback = colorCallback;
    public ColorPaletteAdapter adapter;
    public AnnotationColorBinding binding;
    /**
     * Static state read in onCreateView; HIGHLIGHT here and 0 for selectedColor apply only if
     * create has never run.
     */
    public static Annotation.Type annotationType = Annotation.Type.HIGHLIGHT;
    public static int selectedColor;

    public static final Factory factory = new Factory();

    public static final class Factory {

        /**
         * Overwrites the shared static fields, so creating a second sheet replaces the type, color
         * and callback of any earlier one.
         */
        public final AnnotationColorSheet create(
                Annotation.Type type,
                int selectedColor,
                Function1<? super Integer, Unit> callback
        ) {
            AnnotationColorSheet.colorCallback = callback;
            AnnotationColorSheet.annotationType = type;
            AnnotationColorSheet.selectedColor = selectedColor;
            return new AnnotationColorSheet();
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        View rootView = inflater.inflate(
                R.layout.annotation_color_layout,
                viewGroup,
                false
        );

        // Id of the view currently being looked up, reported if it is missing
        int missingId = R.id.colorRecyclerView;
        // Each found view moves missingId on to the next id, so the exception at the end names the
        // first view the layout lacks.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.colorRecyclerView);
        if (recyclerView != null) {
            missingId = R.id.imgSheetClose;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSheetClose);
            if (closeButton != null) {
                missingId = R.id.txtAnnotationTitle;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtAnnotationTitle);
                if (titleView != null) {
                    binding = new AnnotationColorBinding(
                            (ConstraintLayout) rootView,
                            recyclerView,
                            closeButton,
                            titleView
                    );

                    int columnCount;

                    // The count handed to the adapter is the length of the palette array for the
                    // type; any type other than HIGHLIGHT or UNDERLINE falls to the strikeout
                    // palette.
                    switch (
                            annotationType
                    ) {
                        case HIGHLIGHT:

                            columnCount = ColorPalette.highlightPaletteRGB.length;
                            break;
                        case UNDERLINE:

                            columnCount = ColorPalette.underlinePaletteRGB.length;
                            break;

                        default:

                            columnCount = ColorPalette.strikeoutPaletteRGB.length;
                            break;
                    }

                    adapter = new ColorPaletteAdapter(
                            annotationType,
                            columnCount,
                            selectedColor,
                            AnnotationColorForwarder.INSTANCE
                    );

                    AnnotationColorBinding annotationColorBinding = binding;
                    if (annotationColorBinding != null) {
                        // The title is the enum constant name, for example HIGHLIGHT.
                        annotationColorBinding.titleView.setText(annotationType.name());
                        annotationColorBinding.recyclerView.setAdapter(adapter);
                        annotationColorBinding.closeButton.setOnClickListener(
                                v -> dismiss()
                        );
                    }

                    if (binding != null) {

                        return binding.root;
                    }
                    return null;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the callback is kept so the recreated sheet captures it in
        // ownCallback; it is also kept when a newer sheet has already replaced it.
        if ((getActivity() == null || !getActivity().isChangingConfigurations())
                && colorCallback == ownCallback) {
            colorCallback = null;
        }
    }
}
