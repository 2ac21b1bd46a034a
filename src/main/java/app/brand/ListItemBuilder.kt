/*
 * Serves either as a content-type function for lazy items or as the LazyListScope content of a
 * row, depending on kind.
 */
package app.brand

import androidx.compose.foundation.lazy.LazyListScope

// Content-type lookups for lazy items (always null); kinds 2, 6 and 24 fill a LazyRow instead.
class ListItemBuilder(private val items: List<*>, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 2, 6 and 24 need a LazyListScope argument and return Unit; every other kind needs an
     * Int index.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            2 -> {
                // Kind 1 falls into the else branch, so each item registered here reports a null
                // content type.
                val contentType = ListItemBuilder(items, 1)
                val renderer = LazyItemRenderer(items, 0)
                (value as LazyListScope).items(items.size, key = null, contentType = contentType) { index -> renderer.invoke(index) }
                Unit
            }
            6 -> {
                val contentType = ListItemBuilder(items, 5)
                val renderer = LazyItemRenderer(items, 1)
                (value as LazyListScope).items(items.size, key = null, contentType = contentType) { index -> renderer.invoke(index) }
                Unit
            }
            24 -> {
                val contentType = ListItemBuilder(items, 23)
                val renderer = LazyItemRenderer(items, 4)
                (value as LazyListScope).items(items.size, key = null, contentType = contentType) { index -> renderer.invoke(index) }
                Unit
            }
            else -> {
                // A non-Int value fails the cast and an index outside 0 until items.size throws; a
                // valid index still yields null.
                items[value as Int]
                null
            }
        }
    }
}
