// Stand-in for kotlinx-coroutines' internal thread state (`internal` in the library): the old values of the
// context's thread elements, filled in fold order by threadcontext.ThreadContext and restored from the end.
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadState(val context: CoroutineContext, size: Int) {
    val values = arrayOfNulls<Any?>(size)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    var index = 0
}
