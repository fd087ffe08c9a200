/*
 * Clears the global AppFlags.searchFlag by setting it to false, and takes no arguments.
 */
package app.homeads;

import app.common.AppFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSearchFlag extends Lambda implements Function0 {
    /**
     * Holds no state, so a single shared instance serves every caller.
     */
    public static final ResetSearchFlag INSTANCE = new ResetSearchFlag();

    public ResetSearchFlag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppFlags.searchFlag = false;
        return Unit.INSTANCE;
    }
}
