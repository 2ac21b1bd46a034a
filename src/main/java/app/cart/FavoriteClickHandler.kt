/*
 * Turns a favorite tap into an action: after a long-press haptic pulse, it sends
 * RemoveFromFavorite when the shared isFavorite flag is set and AddToFavorite otherwise, both
 * through onResult.
 */
package app.cart

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.model.ProductModel
import kotlin.jvm.internal.Ref

class FavoriteClickHandler(
    val selectionState: HapticFeedback,
    val isFavorite: Ref.BooleanRef,
    val onResult: (Any) -> Unit,
    val product: ProductModel,
) : (ProductModel) -> Unit {
    override operator fun invoke(favProduct: ProductModel) {
        selectionState.performHapticFeedback(HapticFeedbackType.LongPress)

        // Removal uses the tapped product's wishlistItemId as a string, while addition uses the
        // constructor's product.
        if (isFavorite.element) {
            // Create RemoveFromFavorite with the ID
            val wishlistId = favProduct.wishlistItemId.toString()
            val removeAction = RemoveFromFavorite(wishlistId)
            onResult(removeAction)
        } else {
            onResult(AddToFavorite(product))
        }
    }
}
