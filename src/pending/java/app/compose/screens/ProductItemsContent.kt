/*
 * Draws one entry of a paged product list. The product at index is read from pagingItems, and its
 * cart and wishlist entries are found by product id. A copy carrying favorite, cart item id,
 * available quantity and wishlist id then goes to a grid or list card, depending on viewType. A
 * null product draws nothing. Each branch shares a BooleanRef favorite flag with its favorite
 * lambda. Each also gets a remembered ItemActionLambda that turns quantity changes into
 * ChangeItemQuantity events on onAction.
 */
package app.compose.screens

import app.actions.LandingPageAdapter
import app.catalog.model.TitleSectionModel
import app.catalog.model.ViewType
import app.model.ProductModel
import app.model3.CartDbModel
import app.model3.WishlistDbModel
import app.ui.compose5.CompareItemsKt
import app.ui.compose5.QuantityDropdown
import kotlin.jvm.internal.Ref

/** Listed product section (Grid/List) */
class ProductItemsContent(
    val pagingItems: U3.c_2,
    val cartItems: List<CartDbModel>,
    val wishlistItems: List<WishlistDbModel>,
    val viewType: ViewType,
    val selectedItems: List<TitleSectionModel>?,
    val showActions: Boolean,
    val hasDivider: Boolean,
    val enabled: Boolean,
    val defaultProduct: ProductModel,
    onAddToCart: LandingPageAdapter,
    val badgeCount: Int?,
    val onAction: (Any?) -> Any?
) : Function4<L.l, Int, e0.o_2, Int, Unit> {

    val onItemClick: (Any?) -> Any? = ItemEventLambda.itemClick
    /**
     * The LandingPageAdapter argument is stored as a one-argument function and passed to both card
     * kinds.
     */
    val onAddToCart: (Any?) -> Any? = onAddToCart
    val onRetry: () -> Any? = RetryLambda.retry

    override fun invoke(itemScope: L.l, index: Int, composer: e0.o_2, changed: Int) {
        var dirty = changed
        // If the 0x70 bits of changed are all zero, 32 or 16 is ORed in depending on e(index).
        if ((changed and 0x70) == 0) {
            dirty = changed or (if ((composer as e0.s_2).e(index)) 32 else 16)
        }
        // If the masked result equals 144 and F() returns true, only U() runs and no card is
        // drawn.
        if ((dirty and 0x2d1) == 144 && (composer as e0.s_2).F()) {
            (composer as e0.s_2).U()
        } else {
            val product = pagingItems.b(index) as ProductModel?
            if (product != null) {
                val productId = product.id
                // Cart entries are matched by productId.toInt() and only the first match counts;
                // with no entry, quantity is 0. The same search is repeated for cartItemId and for
                // availableQuantity.
                val cartItem = cartItems.firstOrNull { it.productId == productId.toInt() }
                val quantity = cartItem?.quantity ?: 0

                val cartEntry = cartItems.firstOrNull { it.productId == productId.toInt() }
                val cartItemId = cartEntry?.cartItemId?.toInt() ?: -1

                val wishlistItem = wishlistItems.firstOrNull { it.productId.toString() == productId }

                // A Ref lets the favorite lambda read the flag at click time. It starts false and
                // becomes true only when a wishlist entry matched.
                val isFavorite = Ref.BooleanRef()
                if (wishlistItem != null) {
                    isFavorite.element = true
                }

                val composerImpl = composer as e0.s_2
                val hapticFeedback = composerImpl.l(Q0.t0_2.j) as F0.a_2
                val empty = e0.n_2.a
                val modifier = q0.m.a
                if (viewType == ViewType.Grid) {
                    composerImpl.b0(-141977118)
                    // Even indices pad 16f before and 4f after, and odd indices the reverse: index
                    // 2 gets 16/4, index 3 gets 4/16.
                    val evenColumn = if (index % 2 == 0) 1 else 0
                    val itemModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.q(
                                modifier,
                                if (evenColumn != 0) 16f else 4f,
                                0f,
                                if (evenColumn != 0) 4f else 16f,
                                0f,
                                10
                            ),
                            0f,
                            4f,
                            1
                        ),
                        1f
                    )
                    val cartMatch = cartItems.firstOrNull { it.productId == productId.toInt() }
                    val availableQuantity = cartMatch?.availableQuantity ?: 0
                    val favorite = isFavorite.element
                    val wishlistId = wishlistItem?.wishlistId?.toInt() ?: -1
                    // With no cart or wishlist match, availableQuantity is 0 and cartItemId and
                    // wishlistId are -1.
                    val displayedProduct = product.copy(
                        isFavorite = favorite,
                        cartItemId = cartItemId,
                        availableQuantity = availableQuantity,
                        wishlistId = wishlistId
                    )
                    // False when selectedItems is null or no entry shares productId.
                    val isSelected = selectedItems?.any { it.productId == productId } ?: false
                    val onAction = this.onAction
                    val favoriteLambda = GridFavoriteToggleLambda(hapticFeedback, isFavorite, onAction, product)
                    composerImpl.b0(-974321179)
                    val changedAction = composerImpl.g(onAction)
                    var remembered = composerImpl.P()
                    // ItemActionLambda(0, onAction) is built and stored with l0 only when
                    // g(onAction) is true or P() returned e0.n_2.a; otherwise the earlier object
                    // is reused.
                    if (changedAction || remembered == empty) {
                        remembered = ItemActionLambda(0, onAction)
                        composerImpl.l0(remembered)
                    }
                    val onQuantityChange = remembered as Function2<*, *, *>
                    composerImpl.r(false)
                    CompareItemsKt.productGridCard(
                        quantity,
                        2097216,
                        0,
                        0,
                        displayedProduct,
                        defaultProduct,
                        composerImpl,
                        badgeCount,
                        onRetry,
                        favoriteLambda,
                        onItemClick,
                        onAddToCart,
                        onQuantityChange,
                        itemModifier,
                        showActions,
                        isSelected,
                        hasDivider,
                        enabled
                    )
                    composerImpl.r(false)
                } else {
                    composerImpl.b0(-138602613)
                    // List items use a_2.n with 16f and 4f at every index, unlike the alternating
                    // grid padding.
                    val itemModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.n(modifier, 16f, 4f),
                        1f
                    )
                    val cartMatch = cartItems.firstOrNull { it.productId == productId.toInt() }
                    val availableQuantity = cartMatch?.availableQuantity ?: 0
                    val favorite = isFavorite.element
                    val wishlistId = wishlistItem?.wishlistId?.toInt() ?: -1
                    val displayedProduct = product.copy(
                        isFavorite = favorite,
                        cartItemId = cartItemId,
                        availableQuantity = availableQuantity,
                        wishlistId = wishlistId
                    )
                    val isSelected = selectedItems?.any { it.productId == productId } ?: false
                    val onAction = this.onAction
                    // When clicked, this sends WishListAction with the clicked product's
                    // wishlistId if isFavorite is true. Otherwise it sends AddToFavorite with the
                    // original product, not displayedProduct.
                    val favoriteLambda = FavoriteToggleLambda(hapticFeedback, isFavorite, onAction, product)
                    composerImpl.b0(-974219547)
                    val changedAction = composerImpl.g(onAction)
                    var remembered = composerImpl.P()
                    if (changedAction || remembered == empty) {
                        // Variant 1 sends the same ChangeItemQuantity event as the grid's variant
                        // 0.
                        remembered = ItemActionLambda(1, onAction)
                        composerImpl.l0(remembered)
                    }
                    val onQuantityChange = remembered as Function2<*, *, *>
                    composerImpl.r(false)
                    QuantityDropdown.productListCard(
                        quantity,
                        2097222,
                        0,
                        0,
                        displayedProduct,
                        defaultProduct,
                        composerImpl,
                        badgeCount,
                        onRetry,
                        favoriteLambda,
                        onItemClick,
                        onAddToCart,
                        onQuantityChange,
                        itemModifier,
                        showActions,
                        isSelected,
                        hasDivider,
                        enabled
                    )
                    // Closes the group opened by b0(-138602613) for the list branch.
                    composerImpl.r(false)
                }
            }
        }
    }
}
