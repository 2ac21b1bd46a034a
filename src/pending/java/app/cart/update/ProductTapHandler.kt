/*
 * A no-argument tap handler that gives host feedback and then emits one CartEvent. It sends
 * RemoveFromFavorite with the wishlist record's id when showReviews is set, and ReviewsRequest for
 * guests. Otherwise it sends ProductSelected with a product built from the state's item sku and
 * name plus fixed id, price, rating and image values.
 */
package app.cart.update

import app.model.ProductModel
import app.model3.WishlistDbModel
import app.ui.host.ScreenHost

internal class ProductTapHandler(
    private val host: ScreenHost,
    private val showReviews: Boolean,
    private val onResult: (CartEvent) -> Unit,
    private val ratings: WishlistDbModel?,
    private val state: ProductDetailsUiState,
) : Function0<Unit> {

    override fun invoke() {
        host.performFeedback(0)
        if (showReviews) {
            onResult(RemoveFromFavorite(ratings?.id.toString()))
        } else {
            if (state.isGuest) {
                onResult(ReviewsRequest)
            } else {
                // A missing item, sku or name becomes an empty string here.
                onResult(
                    ProductSelected(
                        ProductModel(
                            "-1",
                            state.item?.sku ?: "",
                            productName = state.item?.name ?: "",
                            basePrice = 4.5,
                            rating = 6.7f,
                            images = "impetus"
                        )
                    )
                )
            }
        }
    }
}
