/*
 * Holds a suspending helper that throws the given exception only after a real suspension and a
 * fresh dispatch.
 */
package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Always suspends, then resumes with the exception via a dispatcher.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> {
        Dispatchers.Default.dispatch(it.context) {
            // intercepted() sends the resume back through the caller's own dispatcher, so the
            // exception surfaces on its usual thread.
            it.intercepted().resumeWithException(exception)
        }
        COROUTINE_SUSPENDED
    }
}
