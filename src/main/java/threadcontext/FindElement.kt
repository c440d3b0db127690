/*
 * Fold step over a CoroutineContext that yields the first ThreadContextElement met, carries it
 * unchanged through the remaining elements, and yields null when none exists.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object FindElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
  override operator fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
    if (found != null) return found // already found the first element
    return when (element) {
      is ThreadContextElement<*> -> element
      else -> null
    }
  }
}
