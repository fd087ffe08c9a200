/*
 * Callback that takes the host activity and navigates back by popping the fragment's navigation
 * back stack; the activity is only checked for null.
 */
package app.wordtopdf;

import android.app.Activity;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordConverterFragment;

public final class OnActivityReadyLambda extends Lambda implements Function1 {
    public final WordConverterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        // popBackStack returns false when there is nothing to pop, and its result is not used
        // here.
        FragmentKt.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public OnActivityReadyLambda(WordConverterFragment wordConverterFragment) {
        super(1);
        this.fragment = wordConverterFragment;
    }
}
