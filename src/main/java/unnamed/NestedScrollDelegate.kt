/*
 * Acts as a nested scroll node that chains scroll and fling deltas between its own connection and
 * the nearest ancestor of the same class. Attaching makes the node owner of a holder; detaching
 * records the nearest traversable ancestor as a fallback parent. Pre-phase calls offer deltas to
 * the parent first and give the child the rest. Post-phase calls run the child first and pass what
 * is left upward, and each call returns the total consumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollDelegate(
    var connection: NestedScrollConnection,
    delegate: NestedScrollHolder?
) : ModifierNode(), TraversableNode, NestedScrollConnection {
    var parentNode: NestedScrollDelegate? = null
    /**
     * When no holder is supplied, the node creates its own, so delegate is never null.
     */
    var delegate: NestedScrollHolder = delegate ?: NestedScrollHolder()
    val modifierKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        val holder = delegate
        holder.owner = this
        holder.parent = null
        parentNode = null
        // Parent links are cleared while attached because ancestors are then looked up through
        // findNearestAncestor.
        holder.callback = IndexedLambda(15, this)
        holder.coroutineScope = coroutineScope
    }

    override fun onDetach() {
        var ancestor: TraversableNode? = null
        TraversableNodes.traverseAncestors(this) {
            ancestor = it
            false
        }
        // The block records each ancestor it receives and returns false; the last one recorded, or
        // null, becomes the fallback parent.
        val nearestParent = ancestor as NestedScrollDelegate?
        parentNode = nearestParent
        val holder = delegate
        holder.parent = nearestParent
        // The owner is cleared only if it is still this node, so another node that has taken over
        // the holder keeps it.
        if (holder.owner === this) {
            holder.owner = null
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = if (isAttached) findNearestAncestor() else null
        // For example, available (10,0) with the parent consuming (4,0) leaves (6,0) for the
        // connection; if the connection takes all of it, (10,0) is returned.
        val consumedByParent = parent?.onPreFling(available) ?: Velocity(0L)
        val consumedByChild = connection.onPreFling(available - consumedByParent)
        return consumedByParent + consumedByChild
    }

    override fun onPostScroll(source: Int, consumed: Offset, available: Offset): Offset {
        val consumedByChild = connection.onPostScroll(source, consumed, available)
        val parent = if (isAttached) findNearestAncestor() else null
        // The parent sees the consumption so far including the child's share, and as available
        // only what the child left.
        val consumedByParent = parent?.onPostScroll(
            source,
            consumed + consumedByChild,
            available - consumedByChild
        ) ?: Offset(0L)
        return consumedByChild + consumedByParent
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val consumedByChild = connection.onPostFling(consumed, available)
        // while detached, the parent remembered at detach time is used
        val parent = if (isAttached) findNearestAncestor() else parentNode
        val consumedByParent = parent?.onPostFling(
            consumed + consumedByChild,
            available - consumedByChild
        ) ?: Velocity(0L)
        return consumedByChild + consumedByParent
    }

    override fun onPreScroll(available: Offset, source: Int): Offset {
        val parent = if (isAttached) findNearestAncestor() else null
        val consumedByParent = parent?.onPreScroll(available, source) ?: Offset(0L)
        return consumedByParent + connection.onPreScroll(available - consumedByParent, source)
    }

    fun findNearestAncestor(): NestedScrollDelegate? {
        var found: TraversableNode? = null
        if (isAttached) {
            // Reaching this check while the underlying node is detached calls throwIllegalState.
            if (!node.isAttached) {
                Preconditions.throwIllegalState("visitAncestors called on an unattached node")
            }
            var current: ModifierNode? = node.parent
            // The search starts at this node's parent in its own layout node's chain, then moves
            // to each ancestor layout node, starting from the tail of its chain.
            var layout: LayoutTreeNode? = NodeTraversal.requireLayoutNode(this)
            while (layout != null) {
                // 0x40000 marks nodes of the traversable kind
                if ((layout.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: ModifierNode? = current
                            var stack: ItemList? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    // Only an exact NestedScrollDelegate with the same key
                                    // matches; subclasses and other traversable nodes are passed
                                    // over.
                                    if (modifierKey == candidate.traverseKey &&
                                        NestedScrollDelegate::class.java == candidate.javaClass
                                    ) {
                                        found = candidate
                                        return found as NestedScrollDelegate
                                    }
                                }
                                // Delegating nodes are searched depth first. A single matching
                                // delegate is followed directly, while several are pushed onto a
                                // stack with the current candidate and popped one at a time.
                                if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegateNode = candidate.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 0x40000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = ItemList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.pop(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layout = layout.parent
                current = layout?.nodes?.tail
            }
            // If nothing matches anywhere up the tree, found stays null.
            return found as NestedScrollDelegate?
        }
        return null
    }

    fun getNestedCoroutineScope(): CoroutineScope? {
        // An active scope from the ancestor chain wins over this node's own scope; with neither,
        // the call throws.
        val parentScope = findNearestAncestor()?.getNestedCoroutineScope()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }
        val scope = delegate.coroutineScope
        if (scope != null) {
            return scope
        }
        Errors.throwIllegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    /**
     * Returns the fixed key string that findNearestAncestor compares against.
     */
    override val traverseKey: Any
        get() = modifierKey
}
