package app.flow;

import coroutines.Continuation;

import runtime.Unit;

/**
 * Receives flow values one at a time through a suspending emit.
 */
public interface FlowCollector<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}
