/*
 * Requests a price quote for one product and the given items. CartRefreshAction runs when the flow
 * starts, and each result is handed to CartEventHandler.
 */
package app.cart.coroutines

import app.model.CartItemModel
import app.model.ProductModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CartQuoteLoader(viewModel: CartViewModel, request: ProductModel, items: MutableList<CartItemModel>, amount: Int) {
    // A null sku is sent as an empty string in both positions.
    viewModel.productUseCase.productApi.getQuote(
        request.sku?:"",
            request.sku?:"",
            items = items,
            amount = amount.toDouble()
        )
        .onStart {
            CartRefreshAction(viewModel)
        }
        .collectLatest {
            CartEventHandler(viewModel, it)
        }
}
