/*
 * Activity callback that pops the split fragment off its navigation back stack; the activity
 * argument is only null-checked.
 */
package fragments.split;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.FragmentKt;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment;

public final class NavigateBackLambda extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final SplitFragment fragment;

    public NavigateBackLambda(SplitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Activity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // popBackStack returns false and does nothing when there is nothing to pop; that result is
        // ignored here.
        FragmentKt.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
