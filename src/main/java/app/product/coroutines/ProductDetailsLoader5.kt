package app.product.coroutines

import app.cart.update.RemoveFromFavorite
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

/**
 * Removes the wishlist entry named by the given action.
 */
suspend fun ProductDetailsViewModel.ProductDetailsLoader5(action: RemoveFromFavorite) {
    // Deletion is keyed by the wishlist item id carried in the action.
    wishlistDao.deleteProduct(action.wishlistItemId)
}
