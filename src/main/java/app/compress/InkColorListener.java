package app.compress;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

/**
 * Receives the chosen ink colour as an int. Unlike the thickness listener, c() on the sheet runs
 * before the value is stored.
 */
public final class InkColorListener extends Lambda implements Function1 {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ InkColorListener(ViewerActivity viewerActivity) {
        super(1);
        this.viewer = viewerActivity;
    }

    public final Object invoke(Object p0) {
        int color = ((Number) p0).intValue();
        com.google.android.material.bottomsheet.b_2 inkSettingsSheet = this.viewer.inkSettingsSheet;
        if (inkSettingsSheet != null) {
            inkSettingsSheet.c();
        }
        SharedPreferences.Editor editor = this.viewer.getPrefs().sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Saved under "ink_color" with apply(), so the in-memory preference already holds the
        // colour when applyInkSettings runs.
        editor.putInt("ink_color", color);
        editor.apply();
        this.viewer.applyInkSettings();
        return Unit.INSTANCE;
    }
}
