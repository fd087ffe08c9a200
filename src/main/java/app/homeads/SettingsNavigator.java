/*
 * Navigates from home to the settings screen by following its navigation action with an empty
 * Bundle; the activity argument is only null-checked.
 */
package app.homeads;

import android.app.Activity;
import android.os.Bundle;

import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class SettingsNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public SettingsNavigator(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Activity) obj, "it");
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(R.id.action_homeFragment_to_settingsFragment, new Bundle());
        return kotlin.Unit.INSTANCE;
    }
}
