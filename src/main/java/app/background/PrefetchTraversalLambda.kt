/*
 * Packs several traversal callbacks into one function object, and each callback leaves its result
 * in the shared holder. Kinds 0 to 2 store the node itself. Kind 3 keeps the first eligible
 * visited node. Kind 4 stores the first wrapper whose inner node is active and returns false for
 * it. Every other kind appends the node's prefetch state to a list and returns
 * SkipSubtreeAndContinueTraversal.
 */
package app.background

/**
 * Node traversal callbacks; [kind] selects which one runs.
 */
class PrefetchTraversalLambda(
    private val holder: ObjectHolder,
    private val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(node: Any?): Any? = when (kind) {
        0 -> {
            holder.value = node as TraversalSource
            true
        }
        1 -> {
            holder.value = node as TraversalTarget
            Unit
        }
        2 -> {
            holder.value = node as TraversalTarget
            Unit
        }
        3 -> {
            val visitedNode = node as VisitedNode
            if (holder.value == null && visitedNode.isEligible) {
                holder.value = visitedNode
            }
            true
        }
        4 -> {
            val traversableNode = node as TraversableItem
            val wrappedNode = (traversableNode as NodeWrapper).node
            if (wrappedNode.isActive) {
                holder.value = node
                false
            } else {
                true
            }
        }
        else -> {
            val prefetchNode = (node as TraversableItem) as PrefetchStateNode
            val prefetchState = prefetchNode.prefetchState
            @Suppress("UNCHECKED_CAST")
            val existing = holder.value as MutableList<PrefetchState>?
            holder.value = if (existing != null) {
                existing.apply { add(prefetchState) }
            } else {
                mutableListOf(prefetchState)
            }
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
    }
}
