/*
 * One-argument callback bound to a SettingsFragment. Whatever Activity it receives, it navigates
 * up one level through the fragment's NavController and returns Unit.
 */
package app.settings;

import android.app.Activity;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

public final class ActivityRecreateLambda extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    public ActivityRecreateLambda(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Activity; it is checked but otherwise unused.
        Intrinsics.checkNotNullParameter((Activity) value, "it");
        FragmentKt.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
