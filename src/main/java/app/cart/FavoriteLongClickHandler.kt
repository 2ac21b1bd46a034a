/*
 * Runs a long-press haptic pulse, then sends RemoveFromFavorite through onResult when isFavorite
 * is set, or AddToFavorite with the constructor's product otherwise.
 */
package app.cart

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.model.ProductModel
import kotlin.jvm.internal.Ref

class FavoriteLongClickHandler(
    val selectionState: HapticFeedback,
    val isFavorite: Ref.BooleanRef,
    val onResult: (Any) -> Unit,
    val product: ProductModel,
) : (ProductModel) -> Unit {
    override operator fun invoke(favProduct: ProductModel) {
        selectionState.performHapticFeedback(HapticFeedbackType.LongPress)
        // The Ref is read at call time, so the choice follows whatever it holds when the tap
        // lands.
        if (isFavorite.element) {
            onResult(RemoveFromFavorite(favProduct.wishlistItemId.toString()))
        } else {
            onResult(AddToFavorite(product))
        }
    }
}
