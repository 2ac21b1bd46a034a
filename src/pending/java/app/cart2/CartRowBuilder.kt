/*
 * Adds one lazy-list row per saved-for-later product to a LazyListScope. Each row is drawn by a
 * single shared CartRowItemContent built with variant 0.
 */
package app.cart2

import androidx.compose.foundation.lazy.LazyListScope
import app.coupon.ui.CouponListLambda

class CartRowBuilder(
    private val cartState: CartUiState,
    private val availableWidth: Int,
    private val onItemClick: (Any) -> Unit,
    private val itemStyle: FavoriteState
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // A null saved-for-later list yields zero rows rather than failing.
        val items = cartState.savedForLaterProducts ?: emptyList()
        val itemContent = CartRowItemContent(
            items = items,
            cartState = cartState,
            availableWidth = availableWidth,
            onItemClick = onItemClick,
            itemStyle = itemStyle,
            variant = 0
        )
        // With no key, rows are keyed by position, so row state follows the index rather than the
        // product.
        listScope.items(
            count = items.size,
            key = null,
            contentType = CouponListLambda(items, 1),
            itemContent = { index -> itemContent(this, index) }
        )
    }
}
