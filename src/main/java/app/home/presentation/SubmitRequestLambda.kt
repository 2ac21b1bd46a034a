/*
 * Saves the product carried by an AddToFavorite request as a wishlist row through the view model's
 * DAO.
 */
package app.home.presentation

import app.event.HomeRequest.AddToFavorite
import app.event.HomeRequest
import app.model3.WishlistDbModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel

class SubmitRequestLambda(
    private val viewModel: HomeViewModel,
    private val request: HomeRequest
) {
    suspend fun submit() {
        // Any other HomeRequest subtype makes this cast throw ClassCastException, so callers must
        // pass only AddToFavorite.
        val product = (request as AddToFavorite).product
        viewModel.wishlistDao.insertProduct(
            WishlistDbModel(
                id = "-1",
                sku = product.sku,
                name = product.name,
                productId = product.id.toInt()
            )
        )
    }
}
