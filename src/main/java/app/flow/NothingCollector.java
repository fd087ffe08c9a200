package app.flow;

import coroutines.Continuation;

import runtime.Unit;

public final class NothingCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Every emit ends abruptly; throw null raises NullPointerException.
        throw null;
    }
}
