/*
 * Fetches a product by SKU, runs ProductDetailsRefresher before collection, and passes results to
 * ProductDetailsResultCollector, cancelling older handling.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun ProductDetailsViewModel.loadProductDetails(sku: String) {
    productUseCase.productApi
        .fetchProduct(sku)
        .onStart(ProductDetailsRefresher())
        .collectLatest(ProductDetailsResultCollector())
}
