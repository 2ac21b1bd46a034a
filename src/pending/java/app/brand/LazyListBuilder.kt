/*
 * Adds one lazy list item per entry of items, each rendered by an ItemRowLambda over the same
 * items and callback. The kind picks both the content type (brand type 8, list types 24 and 25, or
 * none) and the row variant (0, 9, 10 or 11).
 */
package app.brand

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.ListContentType

// Lazy row/column content that emits one item per entry of [items]
class LazyListBuilder(
    @JvmField val items: List<Any>,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val count = items.size
        when (kind) {
            0 -> p1.items(
                count, null, BrandContentType(items, 8),
                composableLambdaInstance(-632812321, true, ItemRowLambda(items, callback, 0))
            )
            // Kind 1 passes no content type function, unlike every other kind.
            1 -> p1.items(
                count,
                itemContent = composableLambdaInstance(1467481116, true, ItemRowLambda(items, callback, 9))
            )
            2 -> p1.items(
                count, null, ListContentType(items, 24),
                composableLambdaInstance(-632812321, true, ItemRowLambda(items, callback, 10))
            )
            else -> p1.items(
                count, null, ListContentType(items, 25),
                composableLambdaInstance(-632812321, true, ItemRowLambda(items, callback, 11))
            )
        }
    }
}
