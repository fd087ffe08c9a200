package app.settings;

import android.widget.CompoundButton;

import androidx.activity.j_2;
import androidx.activity.l_2;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import nf.l0_2;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

/**
 * Sets the night mode and launches a coroutine that stores the chosen theme, then recreates the
 * activity.
 */
public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public ThemeSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsFragment fragment = this.fragment;
        int i = SettingsFragment.stable;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isChecked) {
            // 2 is AppCompatDelegate.MODE_NIGHT_YES and 1 is MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(2);
            j_2.m(l_2.j(fragment), l0_2.b, new SetDarkThemeCoroutine(fragment, null), 2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
            j_2.m(l_2.j(fragment), l0_2.b, new SetDefaultThemeCoroutine(fragment, null), 2);
        }
        // Recreation runs right after the launch and does not wait for the theme to be stored.
        fragment.requireActivity().recreate();
    }

}
