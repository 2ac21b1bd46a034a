/*
 * Requests a cart item update through the cart item use case, showing loading on start and handing
 * each result with the quantity to CartItemsCollector.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CartItemsLoader(
    viewModel: CartViewModel,
    couponCode: String,
    itemId: String,
    quantity: Int
) {

    // addressPk is always 1.0 here, whatever the inputs.
    viewModel.productUseCase.cartItemUseCase.execute(
        addressType = couponCode,
        addressId = itemId,
        addressText = null,
        addressPk = 1.0
    ).onStart { CartItemsLoadingStart(viewModel) }
        .collectLatest { result ->
            CartItemsCollector(result, quantity, viewModel)
        }
}
