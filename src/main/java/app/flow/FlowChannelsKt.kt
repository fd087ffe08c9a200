/*
 * Pumps values from a channel into a collector until the channel closes normally, rethrowing any
 * close cause.
 */
package app.flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

suspend fun <T> emitAllImpl(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                result.exceptionOrNull()?.let { throw it }
                break
            }
            collector.emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // On a normal close, cause is still null; otherwise the failure caught from receive, emit
        // or the close cause is passed to cancelConsumed.
        if (consume) channel.cancelConsumed(cause)
    }
}
