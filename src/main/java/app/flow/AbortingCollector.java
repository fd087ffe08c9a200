package app.flow;

import coroutines.Continuation;

import flowinternal.AbortFlowException;

import internal.ObjectRef;

import runtime.Unit;

/**
 * Keeps only the first emitted value.
 */
public final class AbortingCollector implements FlowCollector<Object> {
    public final ObjectRef result;

    public AbortingCollector(ObjectRef result) {
        this.result = result;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // The value is stored before the throw, so the result is set when the exception unwinds.
        this.result.element = value;
        throw new AbortFlowException(this);
    }
}
