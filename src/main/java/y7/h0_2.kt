package y7

import kotlinx.coroutines.internal.ArrayQueue

abstract class h0_2 : s_2() {
    /**
     * Use count: a use registered with `unconfined = true` counts in the upper 32 bits,
     * any other use in the lower bits.
     */
    @JvmField
    var c = 0L

    /**
     * Set once a use with `unconfined = false` has been registered.
     */
    @JvmField
    var d = false

    /**
     * Queue of tasks run one at a time by [T].
     */
    @JvmField
    var e: ArrayQueue<d0_2<*>>? = null

    /**
     * Releases one use from the upper 32 bits and calls [shutdown] once no use is left and [d] is set.
     */
    fun Q() {
        c -= (1L shl 32)
        // Uses counted in the lower bits also keep c above zero, so shutdown waits for those as
        // well.
        if (c > 0L) return
        if (d) shutdown()
    }

    /**
     * Appends [runnable] at the end of the queue, doubling the queue's capacity when it becomes full.
     */
    fun R(runnable: d0_2<*>) {
        val queue = e ?: ArrayQueue<d0_2<*>>().also { e = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = runnable
        // The capacity must be a power of two for this mask to wrap the index. For example, with
        // size 16, tail 15 becomes 0.
        queue.c = (tail + 1) and (elements.size - 1)
        val head = queue.b
        // Tail meeting head here means the array is full, because head == tail already means
        // empty. The array must grow before returning.
        if (queue.c == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // This keeps the order, head first. With size 8 and head 3, slots 3..7 go to 0..4 and
            // slots 0..2 go to 5..7. The new tail is 8.
            elements.copyInto(grown, 0, head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * Registers one use, in the upper 32 bits when [unconfined] is set.
     */
    fun S(unconfined: Boolean) {
        c += if (unconfined) 1L shl 32 else 1L
        if (unconfined) return
        d = true
    }

    /**
     * Takes the next task from the queue and runs it; returns `false` when the queue is empty.
     */
    fun T(): Boolean {
        val queue = e ?: return false
        val head = queue.b
        var next: Any? = null
        if (head != queue.c) {
            val elements = queue.a
            next = elements[head]
            // The slot is cleared so the queue holds no reference to a task that has already been
            // taken.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            if (next == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        val task = next as d0_2<*>? ?: return false
        task.run()
        return true
    }

    open fun shutdown() {}
}
