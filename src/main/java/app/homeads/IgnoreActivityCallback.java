package app.homeads;

import checks.Intrinsics;

import functions.Function1;

import internal.Lambda;

import runtime.Unit;

/**
 * A stateless no-op, so one shared INSTANCE serves every caller.
 */
public final class IgnoreActivityCallback extends Lambda implements Function1 {
    public static final IgnoreActivityCallback INSTANCE = new IgnoreActivityCallback();

    public IgnoreActivityCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // Only rejects null; the argument is otherwise ignored.
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }
}
