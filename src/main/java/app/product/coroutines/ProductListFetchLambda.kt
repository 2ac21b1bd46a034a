package app.product.coroutines

import app.cart.ListRequest
import app.cart.RemoveFromFavorite
import com.dralavel.product.presentation.viewmodel.ProductListViewModel

/**
 * Deletes one wishlist row through the model's wishlist DAO, keyed by the request's wishlist item
 * id; the request must be a RemoveFromFavorite.
 */
internal class ProductListFetchLambda(
    private val model: ProductListViewModel,
    private val request: ListRequest
) {
    suspend fun invoke() {
        model.wishlistDao.deleteProduct((request as RemoveFromFavorite).wishlistItemId)
    }
}
