/*
 * Checked-change handler in ViewerActivity that switches between automatic and manual brightness.
 * Checked saves auto brightness and restores the system brightness; unchecked saves manual mode
 * and applies the stored brightness level.
 */
package app.compress;

import android.widget.CompoundButton;

import app.extensions.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ToolbarToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ ViewerActivity viewer;

    public /* synthetic */ ToolbarToggleListener(ViewerActivity viewerActivity) {
        this.viewer = viewerActivity;
    }

    public final void onCheckedChanged(CompoundButton p0, boolean p1) {
        ViewerActivity viewerActivity = this.viewer;
        Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
        if (p1) {
            viewerActivity.getPrefsManager().setAutoBrightness(true);
            UiExtensionsKt.restoreSystemBrightness(viewerActivity);
        } else {
            viewerActivity.getPrefsManager().setAutoBrightness(false);
            // Math.abs applies the magnitude of the stored value, so a saved -0.4 is applied as
            // 0.4, and the preference itself stays unchanged.
            viewerActivity.applyBrightness(Math.abs(viewerActivity.getPrefsManager().getBrightness()));
        }
    }
}
