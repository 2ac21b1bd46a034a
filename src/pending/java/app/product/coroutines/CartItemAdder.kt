/*
 * Saves the favorited product's id, sku and name to the wishlist table.
 */
package app.product.coroutines

import app.cart.AddToFavorite
import app.cart.ListRequest
import app.model3.WishlistDbModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel

suspend fun ProductListViewModel.addCartItem(request: ListRequest) {
    // The request must be an AddToFavorite or the cast throws, and a non-numeric product id makes
    // toInt throw.
    wishlistDao.addToFavorite(
        WishlistDbModel(
            "-1",
            (request as AddToFavorite).product.id.toInt(),
            (request as AddToFavorite).product.sku,
            (request as AddToFavorite).product.name
        )
    )
}
