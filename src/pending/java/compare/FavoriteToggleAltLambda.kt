/*
 * A product callback that first sets a shared favorite state to 0. It then sends one event: an add
 * event with the wishlist item id when the flag is set, otherwise a remove event with the sku.
 */
package compare

import app.favorite.FavoriteState
import app.favorite.MutableFavoriteState
import app.model.ProductModel
import kotlin.jvm.internal.Ref

class FavoriteToggleAltLambda(
    val favoriteState: FavoriteState,
    val favoriteFlag: Ref.BooleanRef,
    val onSelected: (Any) -> Unit
) : (ProductModel) -> Unit {
    override fun invoke(favProduct: ProductModel) {
        (favoriteState as MutableFavoriteState).setState(0)
        // The flag is a shared BooleanRef, so its value is read at call time, not at construction.
        if (favoriteFlag.element) {
            val wishlistId = favProduct.wishlistItemId.toString()
            onSelected(FavoriteAddEvent(wishlistId))
        } else {
            // A null sku becomes an empty string.
            val sku = favProduct.sku ?: ""
            onSelected(FavoriteRemoveEvent(sku))
        }
    }
}
