/*
 * Runs the wish-list use case for the product's cart item and count, shows loading when collection
 * starts, and hands each result to productListResultCollector. Because collectLatest is used, a
 * newer result cancels the handling of an older one.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import app.model.ProductModel

private suspend fun ProductListViewModel.productListLoader(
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
        productListResultCollector(model, cartCount, result)
    }
}
