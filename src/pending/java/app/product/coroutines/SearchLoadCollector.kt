/*
 * Runs the wish-list use case for the product's cart item and count, showing loading first, and
 * passes each result to onWishListResult. With collectLatest, a still-running handler is cancelled
 * when a newer result arrives.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import app.model.ProductModel

private suspend fun SearchViewModel.searchLoadCollector(
    model: ProductModel,
    cartCount: Int,
) {
    productUseCase.wishListUseCase.execute(
        model.cartItemId,
        cartCount,
        null
    ).onStart {
        showLoading()
    }.collectLatest { result ->
        onWishListResult(result)
    }
}
