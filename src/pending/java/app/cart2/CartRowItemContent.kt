/*
 * Draws one product row of a lazy list, merging the product with the cart's local entries and
 * wishlist before handing it to CompareItemRow. For the product at an index, it finds the local
 * cart entry with the same numeric product id to get a count and entry id. It finds the wishlist
 * entry with the same string id to mark the row selected. The variant picks the row type and which
 * state flag feeds addItem. Clicks are forwarded to onItemClick, with quantity changes first
 * wrapped in UpdateItemQuantityForProducts.
 */
package app.cart2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProductModel
import app.ui.compose5.CompareItemRow

class CartRowItemContent(
    private val items: List<ProductModel>,
    private val cartState: CartUiState,
    private val availableWidth: Int,
    private val onItemClick: (Any) -> Unit,
    private val itemStyle: FavoriteState,
    private val variant: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items; CartRowBuilder sets the row count to the size of this
        // same list.
        val product = items[index]

        // product.id is parsed with toInt, which throws on a non-numeric id; when no local entry
        // matches, the count is 0.
        val countInCart =
            cartState.localProducts.firstOrNull { it.productId == product.id.toInt() }?.countInCart ?: 0
        // Holds the matching local entry's id, not a count, or -1 when there is none.
        val countInCart2 =
            cartState.localProducts.firstOrNull { it.productId == product.id.toInt() }?.id?.toInt() ?: -1
        // Wishlist entries are matched by string, so an id such as "007" would not match productId
        // 7, even though the local-entry lookups above parse it to 7.
        val wishlistItem = cartState.wishlistLocal.firstOrNull {
            it.productId.toString() == product.id
        }
        // Captured by the compare click handler, which toggles it
        var compareSelected = false
        // Being in the wishlist is what marks the row as compare-selected.
        if (wishlistItem != null) {
            compareSelected = true
        }

        // For example, an availableWidth of 480 gives 200.dp, so 2.4 rows of that width span it,
        // with 4.dp of padding inside each.
        val width = (availableWidth / 2.40).dp
        val modifier = Modifier.width(width).padding(4.dp)

        val selected = compareSelected
        // A product with no wishlist entry is sent with -1.
        val wishlistId = wishlistItem?.id?.toInt() ?: -1

        // cartItemId is the matching local entry's id and is 0 when no local entry matches.
        val modifiedProduct = product.copy(
            isSelectCompare = selected,
            countInCart = countInCart,
            cartItemId = cartState.localProducts
                .firstOrNull { it.productId == product.id.toInt() }
                ?.id?.toInt() ?: 0,
            wishlistId = wishlistId
        )

        // Variant 0 is saved-for-later, 1 is recommended and any other value is special. Only
        // variant 1 takes addItem from recommendButtonLoading rather than isGuest.
        when (variant) {
            // The compare handler flips the captured flag, passes the new value to itemStyle, then
            // forwards the clicked value.
            0 -> CompareItemRow(
                count = countInCart,
                productModel = modifiedProduct,
                updatedItem = cartState.updatedItem,
                itemStyle = 0,
                rowType = CartRowType.SAVED_FOR_LATER,
                onCompareClick = {
                    compareSelected = !compareSelected
                    itemStyle.update(compareSelected)
                    onItemClick(it)
                },
                onItemClick = { onItemClick(it) },
                onQuantityChange = { item, quantity ->
                    onItemClick(UpdateItemQuantityForProducts(item, quantity))
                },
                modifier = modifier,
                addItem = cartState.isGuest,
            )

            1 -> CompareItemRow(
                count = countInCart,
                productModel = modifiedProduct,
                updatedItem = cartState.updatedItem,
                itemStyle = 0,
                rowType = CartRowType.RECOMMENDED,
                onCompareClick = {
                    compareSelected = !compareSelected
                    itemStyle.update(compareSelected)
                    onItemClick(it)
                },
                onItemClick = { onItemClick(it) },
                onQuantityChange = { item, quantity ->
                    onItemClick(UpdateItemQuantityForProducts(item, quantity))
                },
                modifier = modifier,
                addItem = cartState.recommendButtonLoading,
            )

            else -> CompareItemRow(
                count = countInCart,
                productModel = modifiedProduct,
                updatedItem = cartState.updatedItem,
                itemStyle = 0,
                rowType = CartRowType.SPECIAL,
                onCompareClick = {
                    compareSelected = !compareSelected
                    itemStyle.update(compareSelected)
                    onItemClick(it)
                },
                onItemClick = { onItemClick(it) },
                onQuantityChange = { item, quantity ->
                    onItemClick(UpdateItemQuantityForProducts(item, quantity))
                },
                modifier = modifier,
                addItem = cartState.isGuest,
            )
        }
    }
}
