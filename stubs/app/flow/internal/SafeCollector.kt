// Stand-in for kotlinx-coroutines' safe collector (`internal` in the library), which app.flow.AbstractFlow wraps
// around a collector: hands each value on to it. It keeps no intercepted continuation, so there is nothing to
// release afterwards.
package app.flow.internal

import app.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class SafeCollector<T>(val collector: FlowCollector<in T>, val collectContext: CoroutineContext) : FlowCollector<T> {
    override suspend fun emit(t: T) = collector.emit(t)

    fun releaseIntercepted() {
    }
}
