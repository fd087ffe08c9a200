package app.flow

import app.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<in T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // the flow's builder block runs against the safe collector
            (this as SafeFlow<T>).block.invoke(safeCollector)
        } finally {
            // Runs in finally, so the safe collector is released even when the block throws.
            safeCollector.releaseIntercepted()
        }
    }
}
