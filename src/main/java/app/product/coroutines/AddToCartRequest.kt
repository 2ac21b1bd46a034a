/*
 * Stores the product from an AddToFavorite event as a wishlist row through the view model's DAO,
 * always with the id "-1" and the product's id converted with toInt.
 */
package app.product.coroutines

import app.cart.update.AddToFavorite
import app.cart.update.CartEvent
import app.model3.WishlistDbModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

internal class AddToCartRequest(
    private val viewModel: ProductDetailsViewModel,
    private val selection: CartEvent
) {
    suspend operator fun invoke() {
        viewModel.wishlistDao.insertProduct(
            WishlistDbModel(
                id = "-1",
                productId = (selection as AddToFavorite).product.id.toInt(),
                sku = selection.product.sku,
                name = selection.product.name
            )
        )
    }
}
