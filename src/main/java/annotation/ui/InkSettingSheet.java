/*
 * Shows a bottom sheet for ink annotations with a color palette and a thickness slider.
 * Factory.create puts the starting thickness, selected color and two callbacks into static fields,
 * then onCreateView builds the views from them, so create must run first. Color picks go through
 * InkColorForwarder to the static color callback as they happen, while slider moves only update
 * the static thickness through ThicknessSeekListener. The thickness is reported once, to the
 * thickness callback, when the sheet is dismissed, and onDestroy clears both static callbacks if
 * they are still this sheet's own.
 */
package annotation.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.ColorPalette;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.InkSettingBinding;

import ui.colorpicker.ColorPaletteAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.reader.editor.pdfviewer.pdfreader.R;

public final class InkSettingSheet extends BottomSheetDialogFragment {

    /**
     * Receives the final thickness from onDismiss; shared by all instances.
     */
    public static Function1<? super Float, Unit> thicknessCallback;
    public static Function1<? super Integer, Unit> colorCallback;
    public InkSettingBinding binding;
    /**
     * Both are captured at construction so onDestroy only clears static callbacks that a newer
     * sheet has not replaced.
     */
    private final Function1<? super Float, Unit> ownThicknessCallback = thicknessCallback;
    private final Function1<? super Integer, Unit> ownColorCallback = colorCallback;
    /**
     * Handed to the palette adapter as the selected color.
     */
    public static int selectedColor;
    /**
     * Written by ThicknessSeekListener on each progress change and read by onDismiss; 5.0 holds
     * only until create or the slider sets it.
     */
    public static float thickness = 5.0f;

    public static final Factory factory = new Factory();

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        View rootView = inflater.inflate(
                R.layout.fragment_ink_setting,
                viewGroup,
                false
        );

        // Id of the view currently being looked up, reported if it is missing
        int missingId = R.id.colorRecyclerView;
        // The title and thickness label are only checked for presence, and the close button
        // dismisses the sheet; only the views passed to the binding are kept.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.colorRecyclerView);
        if (recyclerView != null) {
            missingId = R.id.imgSheetClose;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgSheetClose);
            if (closeButton != null) {
                // Tapping close dismisses the sheet, which runs onDismiss and so reports the
                // thickness.
                closeButton.setOnClickListener(v -> dismiss());
                missingId = R.id.inkThicknessSeek;
                SeekBar thicknessSeek = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.inkThicknessSeek);
                if (thicknessSeek != null) {
                    missingId = R.id.txtAnnotationTitle;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtAnnotationTitle) != null) {
                        missingId = R.id.txtInkThickness;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtInkThickness) != null) {
                            missingId = R.id.txtThicknessProgress;
                            AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtThicknessProgress);
                            if (progressText != null) {
                                binding = new InkSettingBinding(
                                        (ConstraintLayout) rootView,
                                        recyclerView,
                                        thicknessSeek,
                                        progressText
                                );

                                // The adapter gets the singleton forwarder, not colorCallback, so
                                // each pick reaches whatever callback is static at that time; INK
                                // uses the length of the full paletteRGB array.
                                ColorPaletteAdapter colorAdapter = new ColorPaletteAdapter(
                                        Annotation.Type.INK,
                                        ColorPalette.paletteRGB.length,
                                        selectedColor,
                                        InkColorForwarder.INSTANCE
                                );
                                InkSettingBinding inkSettingBinding = binding;
                                if (inkSettingBinding != null) {
                                    inkSettingBinding.recyclerView.setAdapter(colorAdapter);
                                    // The listener is attached before the starting progress is
                                    // set, so a setProgress call below that changes the value runs
                                    // onProgressChanged and rewrites thickness to that step's
                                    // value.
                                    inkSettingBinding.thicknessSeek.setOnSeekBarChangeListener(new ThicknessSeekListener(inkSettingBinding));
                                }

                                // Maps the stored thickness onto one of four slider steps: 0 to
                                // 2.5 gives 0, 2.6 to 5.0 gives 25, 5.1 to 7.4 gives 50, any other
                                // value gives 100; for example 4.0 sets 25, which the listener
                                // turns back into 5.0.
                                if (0.0f <= thickness && thickness <= 2.5f) {
                                    ProgressBar progressBar;
                                    InkSettingBinding inkSettingBinding2 = binding;
                                    if (inkSettingBinding2 != null) {
                                        progressBar = inkSettingBinding2.thicknessSeek;
                                    } else {
                                        progressBar = null;
                                    }
                                    if (progressBar != null) {
                                        progressBar.setProgress(0);
                                    }
                                } else {
                                    ProgressBar progressBar;
                                    if (2.6f <= thickness && thickness <= 5.0f) {
                                        InkSettingBinding inkSettingBinding3 = binding;
                                        if (inkSettingBinding3 != null) {
                                            progressBar = inkSettingBinding3.thicknessSeek;
                                        } else {
                                            progressBar = null;
                                        }
                                        if (progressBar != null) {
                                            progressBar.setProgress(25);
                                        }
                                    } else if (5.1f <= thickness && thickness <= 7.4f) {
                                        InkSettingBinding inkSettingBinding4 = binding;
                                        if (inkSettingBinding4 != null) {
                                            progressBar = inkSettingBinding4.thicknessSeek;
                                        } else {
                                            progressBar = null;
                                        }
                                        if (progressBar != null) {
                                            progressBar.setProgress(50);
                                        }
                                    } else {
                                        // Every value outside the three ranges, such as 10 or a
                                        // negative value, lands here.
                                        InkSettingBinding inkSettingBinding5 = binding;
                                        if (inkSettingBinding5 != null) {
                                            progressBar = inkSettingBinding5.thicknessSeek;
                                        } else {
                                            progressBar = null;
                                        }
                                        if (progressBar != null) {
                                            progressBar.setProgress(100);
                                        }
                                    }
                                }

                                // binding was assigned above, so the inflated root view is what
                                // gets returned.
                                InkSettingBinding resultBinding = binding;

                                if (resultBinding != null) {
                                    return resultBinding.root;
                                } else {
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Reached only when a lookup fails; getResourceName turns missingId into the view's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reports the thickness last set by the slider, or the factory value if the slider never
     * changed it, to the thickness callback each time the sheet is dismissed.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Function1<? super Float, Unit> function1 = thicknessCallback;
        if (function1 != null) {
            function1.invoke(Float.valueOf(thickness));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A static callback is cleared only if it is still the one this instance captured, so
        // callbacks set by a newer sheet survive.
        if (thicknessCallback == ownThicknessCallback) {
            thicknessCallback = null;
        }
        if (colorCallback == ownColorCallback) {
            colorCallback = null;
        }
    }

    public static final class Factory {
        /**
         * Sets the shared static state and returns a new sheet; a later call overwrites the values
         * used by any sheet already created.
         */
        public final InkSettingSheet create(float thickness, int selectedColor, Function1<? super Float, Unit> thicknessCallback, Function1<? super Integer, Unit> colorCallback) {
            InkSettingSheet.colorCallback = colorCallback;
            InkSettingSheet.thicknessCallback = thicknessCallback;
            InkSettingSheet.selectedColor = selectedColor;
            InkSettingSheet.thickness = thickness;
            return new InkSettingSheet();
        }
    }
}
