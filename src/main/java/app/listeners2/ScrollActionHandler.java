/*
 * Ignores its single argument and calls the fragment's onGoToPage callback with null, so the
 * callback the fragment was built with must accept a null page.
 */
package app.listeners2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Invokes the fragment's `onGoToPage` callback with `null`. */
public final class ScrollActionHandler extends Lambda implements Function1 {
    public final FileSheetFragment fragment;

    /** @param fileSheetFragment owning `FileSheetFragment` */
    public ScrollActionHandler(FileSheetFragment fileSheetFragment) {
        super(1);
        this.fragment = fileSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onGoToPage.invoke(null);
        return Unit.INSTANCE;
    }
}
