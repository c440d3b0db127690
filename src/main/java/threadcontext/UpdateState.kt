/*
 * Fold step that switches each ThreadContextElement to the state's context and stores the old
 * value it returns beside that element; other elements pass through untouched.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object UpdateState : Function2<Any, CoroutineContext.Element, Any> {
  override operator fun invoke(state: Any, element: CoroutineContext.Element): Any {
    state as ThreadState // can be only called with initial ThreadState
    when (element) {
      is ThreadContextElement<*> -> {
        val element = element as ThreadContextElement<Any?>
        val oldValue = element.updateThreadContext(state.context)
        state.values[state.index] = oldValue
        state.elements[state.index] = element
        // Advancing the index keeps values and elements paired, so the state needs one slot per
        // element.
        ++state.index
      }
      else -> {
      }
    }
    return state
  }
}
