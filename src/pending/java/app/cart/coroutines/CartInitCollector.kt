/*
 * Loads the cart through orderUseCase, maps results with NoOpLambda2, and observes them with
 * CartInitStep.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

internal suspend fun CartViewModel.CartInitCollector(viewModel: CartViewModel) {
    orderUseCase()
        .loadCart()
        .map(NoOpLambda2)
        .observeWhileActive(CartInitStep(viewModel))
}
