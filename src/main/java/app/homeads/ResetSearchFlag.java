package app.homeads;

import app.flags.AppFlags;

/**
 * No-argument form that only clears AppFlags.searchFlag.
 */
public final class ResetSearchFlag extends ff.i_2 implements ef.a_2 {
    public static final ResetSearchFlag INSTANCE = new ResetSearchFlag();

    public ResetSearchFlag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppFlags.searchFlag = false;
        return te.l_2.a;
    }
}
