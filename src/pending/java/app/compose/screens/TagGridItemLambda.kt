/*
 * Packs several small callbacks into one Function1 class, chosen by a variant fixed at
 * construction, and the companion keeps one shared instance per variant. Most variants ignore
 * their argument and return a constant, such as a two-column GridItemSpan, Unit or true. Variant
 * 10 instead treats its argument as a LazyGridScope and adds two header-plus-items sections, using
 * the variant 8 and 9 instances as the header spans.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

class TagGridItemLambda(
    private val variant: Int,
) : Function1<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? {
        when (variant) {
            0 -> return GridItemSpan(2)
            1 -> return Unit
            // Truncates any Number to Int and negates it, so 5.7 gives -5; a non-Number argument
            // throws ClassCastException.
            2 -> return -(p1 as Number).toInt()
            3 -> return -(p1 as Number).toInt()
            4 -> return GridItemSpan(2)
            5 -> return GridItemSpan(2)
            6 -> return GridItemSpan(2)
            7 -> return true
            8 -> return GridItemSpan(2)
            9 -> return GridItemSpan(2)
            else -> {
                // Two sections, each a full-width header followed by its items
                val scope = p1 as LazyGridScope
                // The cast holds because an extension function type is an ordinary one-argument
                // function at runtime. The span scope arrives as p1, ItemKeyEight returns
                // GridItemSpan(2), and the header spans two columns.
                scope.item(
                    span = ItemKeyEight as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = TagGridSections.firstHeader,
                )
                // Adds exactly 3 items, each sized by a span lambda that receives the item index.
                scope.items(
                    count = 3,
                    span = TagGridSpans.firstItemSpan as LazyGridItemSpanScope.(Int) -> GridItemSpan,
                    itemContent = TagGridSections.firstItems,
                )
                scope.item(
                    span = ItemKeyNine as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = TagGridSections.secondHeader,
                )
                scope.items(
                    count = 6,
                    span = TagGridSpans.secondItemSpan as LazyGridItemSpanScope.(Int) -> GridItemSpan,
                    itemContent = TagGridSections.secondItems,
                )
                return Unit
            }
        }
    }

    companion object {
        val ItemKeyZero = TagGridItemLambda(variant = 0)
        val OnProductClick = TagGridItemLambda(variant = 1)
        val NegateA = TagGridItemLambda(variant = 2)
        val NegateB = TagGridItemLambda(variant = 3)
        val ItemKeyFour = TagGridItemLambda(variant = 4)
        val ItemKeyFive = TagGridItemLambda(variant = 5)
        val ItemKeySix = TagGridItemLambda(variant = 6)
        val ConfirmSheetTrue = TagGridItemLambda(variant = 7)
        val ItemKeyEight = TagGridItemLambda(variant = 8)
        val ItemKeyNine = TagGridItemLambda(variant = 9)
        val ItemKeyTen = TagGridItemLambda(variant = 10)
    }
}
