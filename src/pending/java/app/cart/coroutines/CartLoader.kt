/*
 * Loads the cart through the cart use case. CartCheckCoroutine runs when collection starts, and
 * each emission goes to CartStateResultHandler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun loadCart(viewModel: CartViewModel) {
    viewModel.cartUseCase.cartActions.load().onStart(CartCheckCoroutine(viewModel, null)).collectLatest(
        CartStateResultHandler(viewModel, null)
    )
}
