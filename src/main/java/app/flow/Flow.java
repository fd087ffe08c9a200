package app.flow;

import coroutines.Continuation;

import runtime.Unit;

/**
 * A cold stream whose values reach a collector through suspending calls.
 */
public interface Flow<T> {

    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
