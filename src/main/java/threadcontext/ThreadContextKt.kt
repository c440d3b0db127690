package threadcontext

import app.coroutines.internal.Symbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Returned by [updateThreadContext] when the context holds no thread context elements.
private val noThreadElements = Symbol("NO_THREAD_ELEMENTS")
private val elementCounter = CountElements
private val elementFinder = FindElement
private val stateUpdater = UpdateState
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?): Unit {
  if (oldState === noThreadElements) return // very fast path when thread elements are not used
  if (oldState is ThreadState) {  // slow path
    // restore in the opposite direction
    for (i in oldState.elements.indices.reversed()) {
      // Walking backwards undoes the elements last-in first-out, the reverse of the order
      // UpdateState applied them.
      val element = oldState.elements[i]!!
      val oldValue = oldState.values[i]
      element.z(oldValue)
    }
  } else { // fast path for a single element
    // In the single-element case the state holds only the old value, not the element, so the first
    // thread context element is looked up again.
    val element = context.fold(null, elementFinder) as ThreadContextElement<Any?>
    element.z(oldState)
  }
}
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  // A non-null oldState is reused as the count. Otherwise the fold yields 0, the lone element
  // itself, or an Int of 2 or more.
  val count = oldState ?: context.fold(0, elementCounter)!!
  return when {
    count === 0 -> noThreadElements // fast path -- no elements, nothing to do
    // The ThreadState is sized to count, and UpdateState fills one slot per element in fold order.
    count is Int ->
            context.fold(
              ThreadState(
                context,
                count
              ),
              stateUpdater
            ) // slow path -- multiple elements
    else -> (count as ThreadContextElement<Any?>).updateThreadContext(context) // fast path -- just one element
  }
}
