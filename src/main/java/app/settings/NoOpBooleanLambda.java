/*
 * Shared one-argument callback that accepts a Boolean, ignores it and returns Unit; reuse
 * INSTANCE.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanLambda extends Lambda implements Function1 {

    public static final NoOpBooleanLambda INSTANCE = new NoOpBooleanLambda();

    public NoOpBooleanLambda() {
        super(1);
    }

    /**
     * A non-Boolean argument throws ClassCastException and null throws NullPointerException;
     * otherwise nothing happens.
     */
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
