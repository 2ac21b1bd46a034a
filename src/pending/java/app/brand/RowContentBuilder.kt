/*
 * Acts as the content lambda of a lazy container. Invoked with its scope, it registers items.size
 * items and pairs each kind with a content-type function and an ItemContent of the same kind.
 * Kinds 0 to 4 use ListItemBuilder kinds 0, 3, 4, 7 and 26, each of which returns a null content
 * type. The else branch uses CouponListLambda instead. width is passed through unchanged to size
 * each item.
 */
package app.brand

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.coupon.ui.CouponListLambda

// Fills a LazyRow (or, for kind 2, a LazyHorizontalGrid) with one item per list entry.
class RowContentBuilder(private val width: Int, private val kind: Int, private val items: List<*>) : Function1<Any?, Unit> {
    /**
     * key = null leaves items keyed by position, so inserting or removing entries shifts
     * remembered item state to the neighbouring index. The scope cast must match the kind, or a
     * ClassCastException is thrown.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val contentType = ListItemBuilder(items, 0)
                val content = ItemContent(width, 0, items)
                (scope as LazyListScope).items(count = items.size, key = null, contentType = contentType) { index -> content.invoke(index) }
            }
            1 -> {
                val contentType = ListItemBuilder(items, 3)
                val content = ItemContent(width, 1, items)
                (scope as LazyListScope).items(count = items.size, key = null, contentType = contentType) { index -> content.invoke(index) }
            }
            // span = null gives each cell the grid's default single-cell span.
            2 -> {
                val contentType = ListItemBuilder(items, 4)
                val content = ItemContent(width, 2, items)
                (scope as LazyGridScope).items(count = items.size, key = null, span = null, contentType = contentType) { index -> content.invoke(index) }
            }
            3 -> {
                val contentType = ListItemBuilder(items, 7)
                val content = ItemContent(width, 3, items)
                (scope as LazyListScope).items(count = items.size, key = null, contentType = contentType) { index -> content.invoke(index) }
            }
            4 -> {
                val contentType = ListItemBuilder(items, 26)
                val content = ItemContent(width, 4, items)
                (scope as LazyListScope).items(count = items.size, key = null, contentType = contentType) { index -> content.invoke(index) }
            }
            else -> {
                // Every kind other than 0 to 4 lands here with ItemContent kind 5, which takes
                // ItemContent's else branch and draws product cards.
                val contentType = CouponListLambda(items, 5)
                val content = ItemContent(width, 5, items)
                (scope as LazyListScope).items(count = items.size, key = null, contentType = contentType) { index -> content.invoke(index) }
            }
        }
    }
}
