/*
 * Loads products from the product API and shows loading when collection begins. Each emission then
 * goes to a HomeEventCollector built with this view model and 3.
 */
package app.product.coroutines

import app.home.presentation.HomeEventCollector
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import kotlinx.coroutines.flow.onStart

private suspend fun ProductsCompareViewModel.productsCompareCollector2() {
    productUseCase.productApi.loadProducts().onStart {
            showLoading()
        }.collect(HomeEventCollector(this, 3))
}
