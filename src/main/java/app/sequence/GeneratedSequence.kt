/*
 * Builds a lazy sequence from a seed and a step function that ends at the first null. Each
 * iterator call runs seed again, and each element is computed only when hasNext or next needs it.
 */
package app.sequence

/**
 * 一个[Sequence]实现：第一个元素由[seed]给出，
 * 之后的每个元素由[getNextValue]根据前一个元素计算，遇到null时结束。
 */
class GeneratedSequence<T : Any>(
    private val seed: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            // 最近一次计算出的元素，为null表示已到尽头
            private var nextItem: T? = null
            // -2为尚未开始，-1为需要计算下一项，0为已到尽头，1为nextItem已设置
            private var nextState: Int = -2

            private fun calculateNext() {
                // The step always receives the element last returned. For example, a seed of 1 and
                // a step giving x+1 below 3, else null, yields 1, 2, 3.
                nextItem = if (nextState == -2) seed() else getNextValue(nextItem!!)
                nextState = if (nextItem == null) 0 else 1
            }

            override fun next(): T {
                if (nextState < 0) calculateNext()
                if (nextState == 0) throw NoSuchElementException()
                @Suppress("UNCHECKED_CAST")
                val result = nextItem as T
                // 下一项在下次调用时再计算
                nextState = -1
                return result
            }

            override fun hasNext(): Boolean {
                if (nextState < 0) calculateNext()
                // Repeated hasNext calls compute at most one element, because the state stays 0 or
                // 1 until next sets it back to -1.
                return nextState == 1
            }

        }

    }
}
