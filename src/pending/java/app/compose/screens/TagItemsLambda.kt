/*
 * Implements several two-argument callbacks in one class, chosen by variant, and all of them share
 * the same model list. Variants 0 to 3 return a fixed grid span for an index, and variant 4 hands
 * the index and list to ParamParser. Any other variant acts as a composable body that emits each
 * list element under its own layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import app.callbacks.ListIndexLambda
import app.util.ParamParser

class TagItemsLambda(
    private val model: List<Any>,
    private val variant: Int,
) : Function2<Any, Any?, Any?> {
    override fun invoke(p1: Any, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // The element is discarded, so this line only throws IndexOutOfBoundsException
                // when p2 lies outside model, before the span is returned.
                model[p2 as Int]
                return GridItemSpan(2)
            }
            1 -> {
                model[p2 as Int]
                return GridItemSpan(2)
            }
            2 -> {
                model[p2 as Int]
                return GridItemSpan(2)
            }
            3 -> {
                model[p2 as Int]
                return GridItemSpan(3)
            }
            4 -> {
                val details = p2 as Int?
                ParamParser.execute(ListIndexLambda(details, model, 13))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // The infix and binds tighter than ==, so only the low two bits are tested. Flags
                // 2 with a skipping composer skips the whole group, while flags 3 recomposes.
                if (flags and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in model) {
                        @Suppress("UNCHECKED_CAST")
                        val content = item as (Composer, Int) -> Unit
                        // Every content gets its own virtual layout node
                        composer.startReusableNode()
                        // While inserting, a new node is created; on recomposition the existing
                        // one is reused, which keeps node order matched to model order.
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.VirtualConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(
                            composer.compositeKeyHash,
                            ComposeUiNode.SetCompositeKeyHash
                        )
                        content(composer, 0)
                        composer.endNode()
                    }
                }
                return Unit
            }
        }
    }
}
