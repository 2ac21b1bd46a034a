package app.event

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.event.HomeRequest.AddToFavorite
import app.event.HomeRequest.RemoveFromFavorite
import app.model.ProductModel
import androidx.compose.ui.hapticfeedback.HapticFeedback as FavoriteState
import androidx.compose.ui.hapticfeedback.HapticFeedback as FavoriteStateImpl
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ProductSelectLambda(private val stateRef: FavoriteState, private val toggledRef: Ref.BooleanRef, private val onResult: Function1<Any, Unit>) : Lambda<Unit>(1), Function1<ProductModel, Unit> {
    override fun invoke(product: ProductModel) {
        (stateRef as FavoriteStateImpl).reset(0)
        // When toggledRef is true, the removal is sent by wishlistItemId as text. Otherwise the
        // whole product is added.
        if (toggledRef.element) {
            val wishlistId = product.wishlistItemId
            onResult(RemoveFromFavorite(wishlistId.toString()))
        } else {
            onResult(AddToFavorite(product))
        }
    }
}

/** The compiled performHapticFeedback(type) (0: a long press), as app.cart.FavoriteClickHandler writes it. */
private fun FavoriteStateImpl.reset(type: Int) = performHapticFeedback(HapticFeedbackType(type))
