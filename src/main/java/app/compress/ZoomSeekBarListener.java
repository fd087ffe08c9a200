/*
 * Seek bar listener on the viewer's color sheet that maps slider progress to screen brightness
 * with a fixed offset of 25. Starting a drag turns off auto brightness.
 */
package app.compress;

import android.widget.SeekBar;

import app.ui.binding.ViewerColorSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ViewerActivity activity;
    public final ViewerColorSheetBinding binding;

    public ZoomSeekBarListener(ViewerActivity viewerActivity, ViewerColorSheetBinding viewerColorSheetBinding) {
        this.activity = viewerActivity;
        this.binding = viewerColorSheetBinding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags apply brightness live, so programmatic progress changes are ignored. For
        // example, progress 0 applies 25 and progress 50 applies 75.
        if (fromUser) {
            ViewerActivity viewerActivity = this.activity;
            viewerActivity.applyBrightness(progress + 25);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        ViewerActivity viewerActivity = this.activity;
        // When a drag starts, the stored brightness is made non-negative, saved back and applied.
        // Auto brightness is then switched off in the preferences and on the sheet's switch.
        int abs = Math.abs(viewerActivity.getPrefsManager().getBrightness());
        this.activity.getPrefsManager().setBrightness(abs);
        this.activity.applyBrightness(abs);
        this.activity.getPrefsManager().setAutoBrightness(false);
        this.binding.switchAutoBright.setChecked(false);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Integer valueOf = seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null;
        // When the drag ends, the final progress plus 25 is saved. A null seek bar makes
        // checkNotNull throw.
        Intrinsics.checkNotNull(valueOf);
        int intValue = valueOf.intValue();
        ViewerActivity viewerActivity = this.activity;
        viewerActivity.getPrefsManager().setBrightness(intValue + 25);
    }
}
