// Stand-in for kotlinx-coroutines' internal marker object (its Symbol is `internal`), which threadcontext.ThreadContext
// uses for NO_THREAD_ELEMENTS: a unique value that prints its name.
package threadcontext

class ThreadMarker(val name: String) {
    override fun toString(): String = "<$name>"
}
