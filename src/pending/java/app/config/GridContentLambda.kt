package app.config

import L.LazyGridScope
import app.ui.content.BottomSheetState

/**
 * Class-backed [LazyGridScope] body for the wish-list loading grid: eight skeleton items.
 */
class GridContentLambda private constructor(private val mode: Int) : (LazyGridScope) -> Unit {

    override operator fun invoke(scope: LazyGridScope) {
        // The count is fixed at eight placeholder cells, independent of any loaded data.
        scope.items(
            count = 8,
            itemContent = WishListGridContent.skeletonItem,
        )
    }

    companion object {
        val GRID_CONTENT = GridContentLambda(0)
    }
}

/**
 * Class-backed predicate always returning `true`.
 */
class SheetPredicateLambda private constructor(private val value: Boolean) : (BottomSheetState) -> Boolean {

    /**
     * Returns the constructor value; the constructor is private, so ALWAYS_TRUE is the only
     * instance.
     */
    override operator fun invoke(state: BottomSheetState): Boolean = value

    companion object {
        val ALWAYS_TRUE = SheetPredicateLambda(true)
    }
}
