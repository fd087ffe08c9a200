/*
 * Shared no-op Function1: invoke only null-checks its argument and returns Unit. INSTANCE can
 * therefore stand in wherever a callback is required but no work is wanted.
 */
package app.homeads;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreActivityCallback extends Lambda implements Function1 {
    public static final IgnoreActivityCallback INSTANCE = new IgnoreActivityCallback();

    public IgnoreActivityCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }
}
