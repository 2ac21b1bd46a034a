/*
 * Hands the cart view model to CartViewModel.enableBlocking, nothing else.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun resetCartViewModel(viewModel: CartViewModel) {
    CartViewModel.enableBlocking(viewModel)
}
