package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object CountElements : Function2<Any?, CoroutineContext.Element, Any?> {
  // the first element is kept itself; from the second one on, the number of elements is kept
  override operator fun invoke(count: Any?, element: CoroutineContext.Element): Any? = when (element) {
    is ThreadContextElement<*> -> {
      // An element in the accumulator counts as 1, so three elements fold as 0, element, 2, 3.
      val inCount = count as? Int ?: 1
      if (inCount == 0) element else inCount + 1
    }
    else -> count
  }
}
