/*
 * Saves and restores thread-local state for the ThreadContextElements in a coroutine context.
 * updateThreadContext counts those elements with countFold. It then returns a marker when there
 * are none, calls the single element directly, or folds all of them into a ThreadState.
 * restoreThreadContext takes that returned value and undoes the update through the same three
 * cases.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContext {
    val NO_THREAD_ELEMENTS = ThreadMarker("NO_THREAD_ELEMENTS")
    val countFold = CountOrElement
    val findFold = FindThreadElement
    val updateFold = UpdateThreadState

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        if (oldState is ThreadState) {
            // Elements are restored in the reverse order of their update
            for (i in oldState.elements.indices.reversed()) {
                val element = oldState.elements[i]!!
                element.restoreThreadContext(context, oldState.values[i])
            }
        } else {
            // Here oldState is what the lone element's update returned, so that element is found
            // again as the first ThreadContextElement in the context.
            val element = context.fold(null, findFold) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // countFold yields 0 for no elements, the element itself for exactly one, or the count for
        // two or more: with A and B, 0 becomes A, then A becomes 2. A non-null oldState is used as
        // this result without folding.
        val updatedState = oldState ?: context.fold(0, countFold)!!
        return when {
            updatedState == 0 -> NO_THREAD_ELEMENTS
            updatedState is Int -> context.fold(ThreadState(context, updatedState), updateFold)
            else -> (updatedState as ThreadContextElement<*>).updateThreadContext(context)
        }
    }

    object CountOrElement : (Any?, CoroutineContext.Element) -> Any? {
        override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
            return if (element is ThreadContextElement<*>) {
                val count = countOrElement as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                countOrElement
            }
        }
    }

    object FindThreadElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
        override fun invoke(threadElement: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
            return threadElement ?: element as? ThreadContextElement<*>
        }
    }

    object UpdateThreadState : (ThreadState, CoroutineContext.Element) -> ThreadState {
        override fun invoke(threadState: ThreadState, element: CoroutineContext.Element): ThreadState {
            if (element is ThreadContextElement<*>) {
                val oldValue = element.updateThreadContext(threadState.context)
                val nextIndex = threadState.index
                threadState.index = nextIndex + 1
                // Each element's old value is stored at the same index as the element, which is
                // what the reversed restore loop relies on.
                threadState.values[nextIndex] = oldValue
                threadState.elements[nextIndex] = element as ThreadContextElement<Any?>
            }

            return threadState
        }
    }
}
