package app.config

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * The cell content of the wish-list loading grid.
 */
object WishListGridContent {
    val skeletonItem: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        with(WishListGridItems) { invoke(index) }
    }
}
