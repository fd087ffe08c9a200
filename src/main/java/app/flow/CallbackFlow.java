/*
 * A Flow whose collection simply runs the stored block with the collector and continuation. It
 * returns the block's result unchanged, which may be the coroutine suspension marker.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CallbackFlow<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public CallbackFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The raw cast drops the wildcards. Generics are erased, so nothing is checked at runtime
        // here.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    public Object collectSafely(FlowCollector<T> collector, Continuation<? super Unit> continuation) {
        return block.invoke(collector, continuation);
    }
}
