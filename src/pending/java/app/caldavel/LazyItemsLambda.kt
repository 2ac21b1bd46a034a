/*
 * Serves two roles chosen by id. Id 4 fills a LazyListScope with one item per element of
 * condition. Any other id acts as the per-index content-type lookup.
 */
package app.caldavel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.brand.LazyItemRenderer

class LazyItemsLambda(
    val condition: List<Any?>,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (id) {
        4 -> {
            // p1 must be a LazyListScope here or the cast throws.
            val scope = p1 as LazyListScope
            // Key is null, so items are keyed by position; the id 3 instance supplies content
            // types.
            scope.items(
                condition.size,
                null,
                LazyItemsLambda(condition, 3),
                composableLambdaInstance(-632812321, true, LazyItemRenderer(condition, 13))
            )
            Unit
        }
        // Content type of the item at the given index; no type is set
        else -> {
            // p1 must be a Number whose value indexes condition, or this throws; the branch then
            // returns null.
            condition[(p1 as Number).toInt()]
            null
        }
    }
}
