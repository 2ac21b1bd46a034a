/*
 * Watches one item through the wishlist use case, running the refresh hook before collection
 * starts and the event handler for each value.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CartViewModel.CartItemLoader2(itemId: Int) {
    // A newer emission cancels a handler call still in progress.
    this.productUseCase
        .addToWishListUseCase
        .observeItem(itemId)
        .onStart { CartRefreshLambda4() }
        .collectLatest { CartEventLambda(it) }
}
