/*
 * A collector whose emit always fails, because throw null raises a NullPointerException.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NothingCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        throw null;
    }
}
