/*
 * Turns a favorite click into an add or remove event, choosing by the shared isFavorite flag, and
 * hands it to onResult.
 */
package app.compose.screens

import app.model.ProductModel
import favorites.FavoriteState
import favorites.MutableFavoriteState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class FavoriteClickHandler(
    private val favorites: FavoriteState,
    private val isFavorite: Ref.BooleanRef,
    private val onResult: (FavoriteRemoveEvent) -> Unit,
    private val product: ProductModel
) : Lambda<Unit>(1), (ProductModel) -> Unit {

    override fun invoke(favProduct: ProductModel) {
        // The cast throws ClassCastException unless favorites is a MutableFavoriteState.
        val mutable = favorites as MutableFavoriteState
        mutable.perform(0)

        val shouldRemove = isFavorite.element
        if (shouldRemove) {
            // Removal uses the clicked product's wishlistItemId, while adding sends the product
            // given at construction.
            val wishlistId = favProduct.wishlistItemId.toString()
            onResult(RemoveFromFavorite(wishlistId))
        } else {
            onResult(AddToFavorite(product))
        }
    }
}
