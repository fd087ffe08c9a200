/*
 * Turns slider progress into one of four fixed ink thicknesses, shows it as a label and stores it
 * in InkSettingSheet's static thickness for the sheet to report on dismissal.
 */
package annotation.ui;

import android.widget.SeekBar;

import app.ui.binding.InkSettingBinding;

import kotlin.ranges.IntRange;

public final class ThicknessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final InkSettingBinding binding;

    public ThicknessSeekListener(InkSettingBinding inkSettingBinding) {
        binding = inkSettingBinding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads the progress back from the SeekBar rather than the progress argument; a null
        // SeekBar falls through to the 10 pt branch.
        Integer progressInteger = seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null;
        float selectedThickness;
        // Steps: 0 to 24 gives 2.5, 25 to 49 gives 5, 50 to 75 gives 5.5, anything else gives 10;
        // for example progress 60 shows "5.5 pt" and stores 5.5.
        if (progressInteger != null && new IntRange(0, 24).contains(progressInteger.intValue())) {
            binding.progressText.setText("2.5 pt");
            selectedThickness = 2.5f;
        } else if (progressInteger != null && new IntRange(25, 49).contains(progressInteger.intValue())) {
            binding.progressText.setText("5 pt");
            selectedThickness = 5.0f;
        } else if (progressInteger != null && new IntRange(50, 75).contains(progressInteger.intValue())) {
            binding.progressText.setText("5.5 pt");
            selectedThickness = 5.5f;
        } else {
            binding.progressText.setText("10 pt");
            selectedThickness = 10.0f;
        }
        InkSettingSheet.thickness = selectedThickness;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No operation needed
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // No operation needed
    }
}
