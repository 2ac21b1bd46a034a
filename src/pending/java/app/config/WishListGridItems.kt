package app.config

import androidx.compose.runtime.Composable
import app.shop.ui.ShopComponents
import L.LazyItemScope2

/**
 * Grid item content that shows a loading skeleton on the wish-list screen.
 */
object WishListGridItems {

    /**
     * Wraps [ShopComponents.LoadingSkeleton] in [LazyItemScope2].
     */
    @Composable
    operator fun LazyItemScope2.invoke(
        index: Int,
    ) {
        // The index is ignored, so every grid cell renders the same skeleton.
        ShopComponents.LoadingSkeleton()
    }
}
