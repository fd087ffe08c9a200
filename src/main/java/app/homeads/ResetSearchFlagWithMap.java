package app.homeads;

import java.util.HashMap;

import app.flags.AppFlags;

/**
 * Clears AppFlags.searchFlag. The HashMap argument is checked but never read.
 */
public final class ResetSearchFlagWithMap extends ff.i_2 implements ef.l_2 {
    public static final ResetSearchFlagWithMap INSTANCE = new ResetSearchFlagWithMap();

    public ResetSearchFlagWithMap() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        na.e_2.j((HashMap) obj, "it");
        AppFlags.searchFlag = false;
        return te.l_2.a;
    }
}
