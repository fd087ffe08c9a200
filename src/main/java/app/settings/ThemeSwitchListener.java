/*
 * Handles the dark-theme switch in SettingsFragment. Checking it applies night mode and unchecking
 * it applies light mode. It then launches a coroutine on IO to persist "theme.dark" or
 * "theme.default", and recreates the activity.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public ThemeSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isChecked) {
            // 2 is AppCompatDelegate.MODE_NIGHT_YES; in the other branch, 1 is MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(2);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetDarkThemeCoroutine(fragment, null));
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetDefaultThemeCoroutine(fragment, null));
        }
        // Recreates right away so the new night mode takes effect. The save coroutine was only
        // launched and is not awaited.
        fragment.requireActivity().recreate();
    }

}
