/*
 * Checked-change handler for a keep-screen-on switch in ViewerActivity: it saves the new state
 * under "keep_screen_on" and applies it to the activity straight away.
 */
package app.compress;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.extensions.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class KeepScreenOnListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ KeepScreenOnListener(ViewerActivity viewerActivity) {
        this.viewer = viewerActivity;
    }

    public final void onCheckedChanged(CompoundButton p0, boolean p1) {
        ViewerActivity viewerActivity = this.viewer;
        Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
        SharedPreferences.Editor editor = viewerActivity.getPrefsManager().prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // p1 is the switch's new checked state, and the same value goes to both the preference and
        // setKeepScreenOn, so the stored and applied settings match.
        editor.putBoolean("keep_screen_on", p1);
        editor.apply();
        UiExtensionsKt.setKeepScreenOn(viewerActivity, p1);
    }
}
