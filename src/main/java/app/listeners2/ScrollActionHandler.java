package app.listeners2;

import ff.i_2;

/** Invokes the fragment's `onGoToPage` callback with `null`. */
public final class ScrollActionHandler extends i_2 implements ef.l_2 {
    public final FileSheetFragment fragment;

    /** @param fileSheetFragment owning `FileSheetFragment` */
    public ScrollActionHandler(FileSheetFragment fileSheetFragment) {
        super(1);
        this.fragment = fileSheetFragment;
    }

    /**
     * The argument is ignored and null is always passed on, so onGoToPage must accept null.
     */
    @Override
    public final Object invoke(Object obj) {
        this.fragment.onGoToPage.invoke(null);
        return te.l_2.a;
    }
}
