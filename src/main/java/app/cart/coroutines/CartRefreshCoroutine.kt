/*
 * Only switches the cart view model into blocking mode.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun cartRefreshCoroutine(viewModel: CartViewModel) {
    viewModel.enableBlocking()
}
