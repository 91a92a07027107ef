/*
 * Runs queued tasks one at a time from a growable ring buffer, and counts the loop's users so that
 * shutdown is called when the last one leaves.
 */
package app.eventloop

import app.threadctx.TaskQueue

abstract class EventLoop : EventLoopBase() {
    private var useCount: Long = 0
    var isShutdownRequested = false
        private set

    private var taskQueue: TaskQueue<Task<*>>? = null

    /**
     * The queue is created on first use; the index masking needs a power-of-two array size, and
     * doubling keeps it one.
     */
    fun enqueue(task: Task<*>) {
        var queue = taskQueue
        if (queue == null) {
            queue = TaskQueue()
            taskQueue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        // Head equal to tail right after an insert means the buffer is full, not empty. Example:
        // with size 4 and head 2, slots 2 and 3 move to 0 and 1, slots 0 and 1 move to 2 and 3,
        // and then head is 0 and tail is 4 in an array of 8.
        if (queue.tail == head) {
            // Ring buffer is full: unroll it from head into one of twice the size
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            queue.elements.copyInto(newElements, queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var task: Task<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }
        if (task == null) {
            return false
        }
        task.run()
        return true
    }

    open fun shutdown() {}

    fun incrementUseCount(unconfined: Boolean) {
        // Example: two confined users and one unconfined user give 4294967298. A confined use also
        // sets isShutdownRequested, so when the count later drops to zero, shutdown is called.
        useCount += useCountDelta(unconfined)
        if (!unconfined) isShutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        if (isShutdownRequested) shutdown()
    }

    // Unconfined uses are counted in the upper 32 bits
    fun useCountDelta(unconfined: Boolean): Long {
        return if (unconfined) 1L shl 32 else 1
    }

    val isUnconfinedLoopActive: Boolean
        get() = useCount >= useCountDelta(true)
}
