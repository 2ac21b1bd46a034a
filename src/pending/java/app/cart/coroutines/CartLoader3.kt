/*
 * Watches stock for one product id, maps each update with CartStateRefreshLambda, and passes it
 * with that id to CartUpdateCollector.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

internal suspend fun CartViewModel.CartLoader3(
    productId: Int,
    viewModel: CartViewModel,
) {
    orderUseCase()
        .observeStock(productId)
        .map(CartStateRefreshLambda)
        .observeWhileActive { CartUpdateCollector(productId, viewModel, it) }
}
