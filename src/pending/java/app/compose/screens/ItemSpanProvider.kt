/*
 * Returns an ItemKey built from ItemKeys.pack of 1 when layoutMode is ViewType.Grid and of 2 for
 * any other view type. caseIndex picks a branch, but every branch, else included, computes the
 * same value.
 */
package app.compose.screens

import grid.ItemKey
import kotlin.jvm.internal.Lambda
import app.catalog.model.ViewType
import span.ItemKeys

class ItemSpanProvider(
    val layoutMode: ViewType,
    val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 are never read, so the result depends only on layoutMode. For example, Grid yields
     * pack(1) for any caseIndex, including negative ones.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every variant spans one cell in grid mode and two otherwise.
        return when (caseIndex) {
            0 -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
            1 -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
            2 -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
            3 -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
            4 -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
            5 -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
            6 -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
            7 -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
            else -> ItemKey(ItemKeys.pack(if (layoutMode == ViewType.Grid) 1 else 2))
        }
    }
}
