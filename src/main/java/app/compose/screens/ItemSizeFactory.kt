/*
 * Gives a lazy grid each item's column span from a fixed variant: variants 0 and 1 span two
 * columns, and all others span one.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

internal class ItemSizeFactory(
    private val variant: Int
) : Lambda<GridItemSpan>(2), Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = when (variant) {
        0 -> GridItemSpan(2)
        1 -> GridItemSpan(2)
        else -> GridItemSpan(1)
    }

    /**
     * These are shared instances; scope and index are ignored, so each one returns the same span
     * for every item.
     */
    companion object {
        val TWO_COLUMN_SIZE_FIRST = ItemSizeFactory(0)
        val TWO_COLUMN_SIZE_SECOND = ItemSizeFactory(1)
        val ONE_COLUMN_SIZE = ItemSizeFactory(2)
    }
}
