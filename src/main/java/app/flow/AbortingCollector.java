/*
 * Stores an emitted value into a shared ObjectRef, then throws an AbortFlowException owned by this
 * collector. Collection therefore ends after the first emit, and the holder of the ref reads the
 * value.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class AbortingCollector implements FlowCollector<Object> {
    public final ObjectRef result;

    public AbortingCollector(ObjectRef result) {
        this.result = result;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        this.result.element = value;
        throw new AbortFlowException(this);
    }
}
