// Stand-in for kotlinx-coroutines' flow builder class (`private` in the library), which app.flow.AbstractFlow runs:
// a flow whose block emits to the collector.
package app.flow

class SafeFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) = block(collector)
}
