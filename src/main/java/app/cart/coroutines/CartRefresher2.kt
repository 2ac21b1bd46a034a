/*
 * Only enables blocking on the cart view model and changes nothing else.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

internal suspend fun CartRefresher2(viewModel: CartViewModel) {
    viewModel.enableBlocking()
}
