/*
 * Clears the cart view model's loading state whatever value mode has.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun CartErrorHandler(mode: Int, viewModel: CartViewModel) =
    when (mode) {
        0 -> viewModel.clearLoading()
        else -> viewModel.clearLoading()
    }
