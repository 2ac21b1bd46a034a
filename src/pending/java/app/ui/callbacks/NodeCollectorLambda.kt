/*
 * Acts as a tree-traversal visitor: it appends each visited node's prefetch state to a shared
 * list, then skips that node's subtree.
 */
package app.ui.callbacks

import app.ui.node.TraversalAction
import app.ui.node.TreeNode
import kotlin.jvm.internal.Ref

/**
 * Collects the prefetch state of each traversed node into [collected].
 */
class NodeCollectorLambda(val collected: Ref.ObjectRef<MutableList<PrefetchRegistry>?>) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as TreeNode).let {
            val result = (it as PrefetchNode).prefetchState
            // The list is created on the first visit and written back on every visit.
            var list = collected.element
            if (list != null) {
                list.add(result)
            } else {
                list = mutableListOf(result)
            }
            collected.element = list
            TraversalAction.SkipSubtreeAndContinueTraversal
        }
    }
}
