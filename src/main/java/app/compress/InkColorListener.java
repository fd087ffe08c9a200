/*
 * Single-argument Kotlin function that takes a chosen ink colour as a Number. It closes the ink
 * settings sheet, saves the colour under "ink_color", and then asks the viewer to apply its ink
 * settings.
 */
package app.compress;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class InkColorListener extends Lambda implements Function1 {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ InkColorListener(ViewerActivity viewerActivity) {
        super(1);
        this.viewer = viewerActivity;
    }

    public final Object invoke(Object p0) {
        // The argument arrives untyped, so a value that is not a Number throws ClassCastException
        // here.
        int color = ((Number) p0).intValue();
        BottomSheetDialogFragment inkSettingsSheet = this.viewer.inkSettingSheet;
        if (inkSettingsSheet != null) {
            inkSettingsSheet.dismiss();
        }
        SharedPreferences.Editor editor = this.viewer.getPrefsManager().prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt("ink_color", color);
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // colour is already stored when applyInkSettings runs next.
        editor.apply();
        this.viewer.applyInkSettings();
        return Unit.INSTANCE;
    }
}
