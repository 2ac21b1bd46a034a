package app.compose.screens

import app.model.ProductModel
import kotlin.jvm.internal.Ref

// Favorite click on a list item: removes it from the wishlist when already a favorite, else adds it
class FavoriteToggleLambda(
    val hapticFeedback: F0.a_2,
    val isFavorite: Ref.BooleanRef,
    val onAction: (Any?) -> Any?,
    val product: ProductModel
) : Function1<ProductModel, Unit> {
    /**
     * isFavorite is read at click time, not when the lambda is built. Removal uses the clicked
     * product's wishlistId, while adding uses the captured product.
     */
    override fun invoke(favProduct: ProductModel) {
        (hapticFeedback as F0.b_2).a(0)
        if (isFavorite.element) {
            onAction(WishListAction(favProduct.wishlistId.toString()))
        } else {
            onAction(AddToFavorite(product))
        }
    }
}
