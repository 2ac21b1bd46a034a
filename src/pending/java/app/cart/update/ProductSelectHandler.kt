/*
 * Handles a tap on a product cell. After host feedback, it sends RemoveFromFavorite with the
 * product's wishlist item id when the shared flag is set, and otherwise sends ProductSelected. The
 * flag is read at tap time.
 */
package app.cart.update

import app.model.ProductModel
import app.ui.host.ScreenHost
import kotlin.jvm.internal.Ref

internal class ProductSelectHandler(
    private val host: ScreenHost,
    private val showReviews: Ref.BooleanRef,
    private val onSelect: (CartEvent) -> Unit,
) : Function1<ProductModel, Unit> {

    override fun invoke(product: ProductModel) {
        host.performFeedback(0)
        if (showReviews.element) {
            onSelect(RemoveFromFavorite(product.wishlistItemId.toString()))
        } else {
            onSelect(ProductSelected(product))
        }
    }
}
