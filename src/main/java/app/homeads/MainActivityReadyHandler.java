/*
 * Asks the shared view model to load documents, but only when the activity passed in reports
 * storage permission; without permission, nothing happens.
 */
package app.homeads;

import android.app.Activity;

import app.extensions.UiExtensionsKt;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

public final class MainActivityReadyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment $fragment;

    public MainActivityReadyHandler(HomeFragment homeFragment) {
        super(1);
        this.$fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "it");
        if (UiExtensionsKt.hasStoragePermission(activity)) {
            // The load uses the fragment's requireActivity rather than the argument, and it throws
            // IllegalStateException if the fragment is no longer attached.
            this.$fragment.getSharedViewModel().loadDocuments(this.$fragment.requireActivity());
        }
        return kotlin.Unit.INSTANCE;
    }
}
