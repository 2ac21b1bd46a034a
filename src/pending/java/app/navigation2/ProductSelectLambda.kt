/*
 * Turns a tapped product into a favorite event for the caller's handler; the choice between
 * removing and adding comes from a shared boolean reference set by the creator, not from the
 * product.
 */
package app.navigation2

import app.model.ProductModel
import app.state.FavoriteState
import app.state.MutableFavoriteState
import kotlin.jvm.internal.Ref

/**
 * Resets [productState], then dispatches RemoveFromFavorite when the product is already
 * marked, otherwise AddToFavorite.
 */
internal class ProductSelectLambda(
    private val productState: FavoriteState,
    private val selectedRef: Ref.BooleanRef,
    private val onSelected: (NavigationEvent) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument that is not a ProductModel throws ClassCastException here.
        val product = p1 as ProductModel
        (productState as MutableFavoriteState).reset(0)
        if (selectedRef.element) {
            onSelected(RemoveFromFavorite(product.wishlistItemId.toString()))
        } else {
            onSelected(AddToFavorite(product))
        }
    }
}
