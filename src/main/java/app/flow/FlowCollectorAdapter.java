/*
 * Exposes a SubscribableChannel as a Flow. Each collect opens its own subscription on the channel
 * and forwards the elements to the collector through FlowChannelsKt.emitAllImpl.
 */
package app.flow;

import channels.SubscribableChannel;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import runtime.Unit;

public final class FlowCollectorAdapter<T> implements Flow<T> {
    public final SubscribableChannel upstream;
    @Override
    public final Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object emitAllImpl = FlowChannelsKt.emitAllImpl(collector, this.upstream.openSubscription(), true, continuation);
        // A suspension marker passes through unchanged so the caller suspends; any other result is
        // reported as Unit.INSTANCE.
        if (emitAllImpl != CoroutineSingletons.COROUTINE_SUSPENDED) {
            emitAllImpl = Unit.INSTANCE;
        }
        return emitAllImpl == CoroutineSingletons.COROUTINE_SUSPENDED ? emitAllImpl : Unit.INSTANCE;
    }

    public FlowCollectorAdapter(SubscribableChannel channel) {
        this.upstream = channel;
    }
}
