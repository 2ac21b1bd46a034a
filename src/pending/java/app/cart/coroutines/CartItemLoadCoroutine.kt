/*
 * Sends a product's cart item id to the product use case and passes each mapped result to
 * CartEventCollector6.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import app.model.ProductModel
import flowutils.mapResult
import kotlinx.coroutines.flow.collectLatest

suspend fun CartItemLoadCoroutine(viewModel: CartViewModel, productInfo: ProductModel) {
    // The item is identified by its cartItemId; results go through mapResult with CartRefresh
    // before collection.
    viewModel.productUseCase.addToWishListUseCase.execute(
        productInfo.cartItemId
    ).mapResult(viewModel::CartRefresh)
        .collectLatest { result ->
            CartEventCollector6(viewModel, result)
        }
}
