/*
 * Adds one lazy item per list element, to a grid in case 0 or to a list in any other case. Both
 * paths pass the list size, a key builder over the list, and a ResultListContent wrapped in
 * ComposableLambda. They differ only in the numbers given to those helpers and the
 * ComposableLambda key.
 */
package app.event

import app.brand.ListItemBuilder
import app.brand.ResultListContent
import app.nav.ComposableLambda
import lazygrid.LazyGridScope
import lazylist.LazyListScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// --- LazyHorizontalGrid/LazyRow item lambdas over a list ---
class ListGridLambda(private val count: Int, private val _case: Int, private val items: List<*>, private val content: Function1<Any?, Unit>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (_case) {
            0 -> run {
                val scope = p as LazyGridScope
                // The size is read on each call, so the item count follows the list's current
                // length. count is only forwarded to the item content.
                val size = items.size
                val key = ListItemBuilder(items, 27)
                val itemContent = ResultListContent(count, 2, items, content)
                // The grid call passes two nulls before the key; the list call at the other branch
                // passes one.
                scope.items(size, null, null, key, ComposableLambda(699646206, true, itemContent))
                return Unit
            }
            else -> run {
                val scope = p as LazyListScope
                val size = items.size
                val key = ListItemBuilder(items, 29)
                val itemContent = ResultListContent(count, 3, items, content)
                scope.items(size, null, key, ComposableLambda(-632812321, true, itemContent))
                return Unit
            }
        }
    }
}
