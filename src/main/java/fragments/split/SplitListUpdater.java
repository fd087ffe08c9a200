/*
 * Callback that replaces the split fragment's pages list with the list it receives.
 */
package fragments.split;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.split.SplitFragment;

public final class SplitListUpdater extends Lambda<Unit> implements Function1<ArrayList, Unit> {
    public final SplitFragment fragment;

    public SplitListUpdater(SplitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ArrayList it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Stores the reference, not a copy, so later changes to that list are seen through
        // fragment.pages.
        fragment.pages = it;
        return Unit.INSTANCE;
    }
}
