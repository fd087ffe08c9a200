/*
 * Wraps each collector in a SafeCollector bound to the calling coroutine's context, then hands it
 * to the subclass's collectSafely.
 */
package app.flow

import app.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<in T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // each flow's own block runs against the safe collector
            collectSafely(safeCollector)
        } finally {
            // Sits in finally, so the release happens even when collectSafely throws.
            safeCollector.releaseIntercepted()
        }
    }

    public abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
