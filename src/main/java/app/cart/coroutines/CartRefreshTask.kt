/*
 * Clears the cart view model's dialog first, then enables blocking.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun CartRefreshTask(viewModel: CartViewModel) {
    viewModel.clearDialog()
    viewModel.enableBlocking()
}
