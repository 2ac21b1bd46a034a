/*
 * Supplies grid item spans for the header cells; both shared instances, spanSingle and spanFull,
 * return GridItemSpan(ItemKeys.lineSpan(3)) for every item.
 */
package obvavan

import gridspan.ItemKeys
import lazygrid.GridItemSpan
import lazygrid.LazyItemScope

class GridSpanLambda(val kind: Int) :
    (LazyItemScope) -> GridItemSpan {

    companion object {
        val spanSingle = GridSpanLambda(0)
        val spanFull = GridSpanLambda(1)
    }

    override fun invoke(item: LazyItemScope): GridItemSpan = when (kind) {
        0 -> GridItemSpan(ItemKeys.lineSpan(3))
        else -> GridItemSpan(ItemKeys.lineSpan(3))
    }
}
