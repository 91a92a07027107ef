/*
 * Stores a coroutine context as a left-leaning chain in which each node pairs an older context
 * with one newer element. get walks from the newest node leftwards, so the rightmost element for a
 * key is found first. fold visits elements oldest first, and minusKey rebuilds only the nodes to
 * the right of a removed element. Equality compares sizes and then checks membership element by
 * element.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 由左侧上下文和右侧单个元素组成的上下文链节点
 */
@PublishedApi
internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    /**
     * 计算链中元素的个数
     */
    private fun size(): Int {
        var cur = this
        // Counts the element of each node, plus the single Element at the chain's left end.
        // Example: (A, B) gives 2 and ((A, B), C) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * 检查本上下文中该元素的 key 是否对应给定的元素
     */
    private fun contains(element: Element): Boolean {
        return get(element.key) == element
    }

    /**
     * 检查给定上下文链中的每个元素是否都包含在本上下文中
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain always ends in a plain Element, which is checked last.
                return contains(next as Element)
            }
        }
    }

    /**
     * 元素个数相同且对方包含本上下文的全部元素时视为相等
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int {
        // Sums the hash of the left part and the element, so the hash is built up recursively
        // along the chain.
        return left.hashCode() + element.hashCode()
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When this node's element has the key, dropping it leaves left as it is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left keeps this very node, and a left reduced to empty collapses the
            // result to the bare element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString(): String {
        // Example: a chain of A then B prints "[A, B]".
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
