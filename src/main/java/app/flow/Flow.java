/*
 * Contract for a stream of values delivered to a FlowCollector under a coroutine continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface Flow<T> {

    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
