/*
 * Deletes a product from the wishlist store, using the product id carried by the action.
 */
package app.cart.coroutines

import app.cart2.CartAction
import app.cart2.RemoveFromWishlist
import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun CartItemRemoveTask(
    viewModel: CartViewModel,
    update: CartAction
) {
    // Callers must pass a RemoveFromWishlist, because any other action throws ClassCastException
    // at this cast.
    viewModel.wishlistDao.deleteProduct((update as RemoveFromWishlist).productId)
}
