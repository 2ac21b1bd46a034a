/*
 * Passes each list the wishlist DAO emits to onLoadCart, suspending until that flow completes.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun CartLoadAction(viewModel: CartViewModel) {
    viewModel.wishlistDao.observeAll().collectLatest { itemList ->
        viewModel.onLoadCart(itemList)
    }
}
