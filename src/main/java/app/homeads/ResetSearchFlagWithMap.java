/*
 * Clears the global AppFlags.searchFlag when called with a map, ignoring the map's contents.
 */
package app.homeads;

import java.util.HashMap;

import app.common.AppFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetSearchFlagWithMap extends Lambda implements Function1 {
    public static final ResetSearchFlagWithMap INSTANCE = new ResetSearchFlagWithMap();

    public ResetSearchFlagWithMap() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only checked: null throws NullPointerException, and a non-HashMap throws
        // ClassCastException before the flag is touched.
        Intrinsics.checkNotNullParameter((HashMap) obj, "it");
        AppFlags.searchFlag = false;
        return Unit.INSTANCE;
    }
}
