/*
 * Removes a cart item by its cartItemId and the given quantity. stageRefreshAction runs before the
 * removal flow starts, and each result goes to cartItemsResultHandler, with newer results
 * cancelling older handling.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import app.model.ProductModel

internal suspend fun cartItemsLoader2(viewModel: CartViewModel, deleteItem: ProductModel, productQuantity: Int) {
    viewModel.productUseCase.cartRepository.removeItem(deleteItem.cartItemId, productQuantity, null)
        .onStart { stageRefreshAction(this, viewModel) }
        .collectLatest { cartItemsResultHandler(viewModel, it) }
}
