/*
 * Callback bound to a SettingsFragment that recreates the host activity when given true and does
 * nothing on false, returning Unit either way.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsFragment;

public final class RecreateActivityLambda extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    public RecreateActivityLambda(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument throws NullPointerException on unboxing, and requireActivity throws if
        // the fragment is detached.
        if ((Boolean) value) {
            fragment.requireActivity().recreate();
        }
        return Unit.INSTANCE;
    }
}
