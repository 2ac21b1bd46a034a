/*
 * Handles a tap on a product's favourite control by first giving haptic feedback and then asking
 * for the product to be added to or removed from favourites. The answer is sent through onResult
 * as a HomeRequest.
 */
package app.event

import app.model.ProductModel
import state.FavoriteState
import state.FavoriteStateImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.event.HomeRequest.AddToFavorite
import app.event.HomeRequest.RemoveFromFavorite

/**
 * toggledRef is a shared mutable box, so its value is read when invoke runs, not when the lambda
 * is built.
 */
class ProductSelectLambda(private val stateRef: FavoriteState, private val toggledRef: Ref.BooleanRef, private val onResult: Function1<Any, Unit>) : Lambda<Unit>(1), Function1<ProductModel, Unit> {
    override fun invoke(product: ProductModel) {
        (stateRef as FavoriteStateImpl).reset(0)
        if (toggledRef.element) {
            val wishlistId = product.wishlistItemId
            // Removal is keyed by the wishlist item id as text, while addition sends the whole
            // product.
            onResult(RemoveFromFavorite(wishlistId.toString()))
        } else {
            onResult(AddToFavorite(product))
        }
    }
}

/** The compiled performHapticFeedback(type) (0: a long press), as app.cart.FavoriteClickHandler writes it. */
private fun FavoriteStateImpl.reset(type: Int) = performHapticFeedback(HapticFeedbackType(type))
