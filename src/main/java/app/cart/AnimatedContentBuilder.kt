/*
 * Renders one product as a list row or a card, depending on the ViewType it is invoked with. Both
 * branches build a copy of the product that carries compare selection, quantity, cart quantity and
 * wishlist id. They then pass that copy, with the constructor's flags and callbacks, to
 * QuantityDropdown or ReturnItemCard. Favorite taps and quantity changes both become action
 * objects sent through onRemove, while onSelect, onDelete and onDismiss go straight to the
 * composable.
 */
package app.cart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.catalog.model.TitleSectionModel
import app.catalog.model.ViewType
import app.model.ProductModel
import app.model3.CartDbModel
import app.model3.WishlistDbModel
import app.ui.product.QuantityDropdown
import app.ui.product.ReturnItemCard
import kotlin.jvm.internal.Ref

/**
 * isSelected is a mutable Ref read during composition. Its element value marks the copy as
 * selected for comparison and, inside the favorite handlers, picks between adding and removing a
 * favorite.
 */
class AnimatedContentBuilder(
    val isCompact: Boolean,
    val isSelected: Ref.BooleanRef,
    val selectedOption: WishlistDbModel?,
    val cartItems: List<CartDbModel>,
    val product: ProductModel,
    val quantity: Int,
    val options: List<TitleSectionModel>?,
    val showPrice: Boolean,
    val showBadge: Boolean,
    val showDiscount: Boolean,
    val defaultProduct: ProductModel,
    val onSelect: (ProductModel) -> Unit,
    val onDelete: (ProductModel) -> Unit,
    val badgeCount: Int?,
    val onDismiss: () -> Unit,
    val controller: Int,
    val onRemove: (Any) -> Unit,
    val state: HapticFeedback,
) {
    /**
     * Only LIST and CARD_VIEW emit anything. Both branches compute the same product state and
     * differ only in padding, handler class and the composable they call.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        type: ViewType,
    ) {
        when (type) {
            ViewType.LIST -> {
                // Compact layouts pad 16dp at the start and 4dp at the end, otherwise 4dp and
                // 16dp, with 4dp above and below either way.
                val modifier = Modifier
                    .padding(start = if (isCompact) 16.dp else 4.dp, end = if (isCompact) 4.dp else 16.dp)
                    .padding(vertical = 4.dp)
                    .fillMaxWidth()
                val compareSelected = isSelected.element
                // Falls back to -1 when no wishlist entry is selected; a non-null productId is
                // converted with toInt().
                val wishlistId = selectedOption?.productId?.toInt() ?: -1
                // Takes the first cart entry whose productId matches. Example: for product id 7,
                // an entry with productId 7 and quantity 3 gives cartQuantity 3, and no match
                // gives 0.
                val cartItem = cartItems.firstOrNull { it.productId == product.id.toInt() }
                val cartQuantity = if (cartItem != null) cartItem.quantity else 0
                // copy leaves the constructor's product untouched, so the favorite handler still
                // receives the original product without these four values.
                val updated = product.copy(
                    isSelectCompare = compareSelected,
                    quantity = quantity,
                    cartQuantity = cartQuantity,
                    wishlistId = wishlistId,
                )
                // True only when options is non-null and some entry shares the product's id; a
                // null list counts as false.
                val containsKey = options?.any { it.id == product.id } ?: false
                // Built anew on each composition rather than remembered; it captures isSelected
                // and the original product.
                val onClick = FavoriteClickHandler(
                    state,
                    isSelected,
                    onRemove,
                    product,
                )
                // remember keyed on onRemove keeps one lambda instance while onRemove is
                // unchanged; each change becomes an UpdateQuantity action sent to onRemove.
                val onQuantityChange = remember(onRemove) {
                    { item: ProductModel, count: Int -> onRemove(UpdateQuantity(item, count)) }
                }
                QuantityDropdown(
                    product = updated,
                    defaultProduct = defaultProduct,
                    badgeCount = badgeCount,
                    onDismiss = onDismiss,
                    onFavoriteClick = onClick,
                    onSelect = onSelect,
                    onDelete = onDelete,
                    onQuantityChange = onQuantityChange,
                    modifier = modifier,
                    showPrice = showPrice,
                    isInOptions = containsKey,
                    showBadge = showBadge,
                    showDiscount = showDiscount,
                    controller = controller,
                )
            }

            // Card layout uses even 16dp horizontal padding whatever isCompact holds.
            ViewType.CARD_VIEW -> {
                val modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth()
                val compareSelected = isSelected.element
                val wishlistId = selectedOption?.productId?.toInt() ?: -1
                val cartItem = cartItems.firstOrNull { it.productId == product.id.toInt() }
                val cartQuantity = if (cartItem != null) cartItem.quantity else 0
                val updated = product.copy(
                    isSelectCompare = compareSelected,
                    quantity = quantity,
                    cartQuantity = cartQuantity,
                    wishlistId = wishlistId,
                )
                val containsKey = options?.any { it.id == product.id } ?: false
                // Passed as onFavoriteClick; it sends the same actions as the list handler.
                val onLongClick = FavoriteLongClickHandler(
                    state,
                    isSelected,
                    onRemove,
                    product,
                )
                val onQuantityChange = remember(onRemove) {
                    { item: ProductModel, count: Int -> onRemove(UpdateQuantity(item, count)) }
                }
                ReturnItemCard(
                    product = updated,
                    defaultProduct = defaultProduct,
                    badgeCount = badgeCount,
                    onDismiss = onDismiss,
                    onFavoriteClick = onLongClick,
                    onSelect = onSelect,
                    onDelete = onDelete,
                    onQuantityChange = onQuantityChange,
                    modifier = modifier,
                    showPrice = showPrice,
                    isInOptions = containsKey,
                    showBadge = showBadge,
                    showDiscount = showDiscount,
                    controller = controller,
                )
            }

            else -> Unit
        }
    }
}
