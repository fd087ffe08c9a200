/*
 * Single-argument Kotlin function that takes an ink thickness as a Number and saves it as a float
 * under "ink_thickness". It then updates the MuPDF core, applies the viewer's ink settings, and
 * closes the ink settings sheet last, unlike the colour handler, which closes the sheet first.
 */
package app.compress;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.SharedPreferences;

import com.artifex.mupdfdemo.MuPDFCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class InkThicknessListener extends Lambda implements Function1 {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ InkThicknessListener(ViewerActivity viewerActivity) {
        super(1);
        this.viewer = viewerActivity;
    }

    public final Object invoke(Object p0) {
        // Any Number is accepted; an Integer 3, for example, is stored as 3.0f.
        float thickness = ((Number) p0).floatValue();
        ViewerActivity viewerActivity = this.viewer;
        SharedPreferences.Editor editor = viewerActivity.getPrefsManager().prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putFloat("ink_thickness", thickness);
        editor.apply();
        MuPDFCore muPDFCore = this.viewer.core;
        if (muPDFCore != null) {
            // Called with no argument, after the preference has been written; the call is skipped
            // when core is null.
            muPDFCore.setInkThickness();
        }
        this.viewer.applyInkSettings();
        BottomSheetDialogFragment inkSettingsSheet = this.viewer.inkSettingSheet;
        if (inkSettingsSheet != null) {
            inkSettingsSheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}
