/*
 * Loads products as a flow, transforms each emission, intercepts upstream failures, then passes
 * results to a handler tied to the view model.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

private suspend fun ProductListViewModel.productListLoadCoroutine() {
    // catch only sees exceptions from fetchProducts and map; anything thrown inside the collect
    // handler is not caught here.
    productUseCase.productApi.fetchProducts()
        .map(ProductListLoadingAction(this, null))
        .catch(ProductListRetryLambda(this, 1))
        .collect(ProductListResultHandler(this, null))
}
