/*
 * Suspending entry point that only calls enableBlocking on the cart view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

internal suspend fun refreshCart(viewModel: CartViewModel) {
    viewModel.enableBlocking()
}
