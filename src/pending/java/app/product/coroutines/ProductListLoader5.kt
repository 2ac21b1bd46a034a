/*
 * Loads products from the URL and handles every result in order, with none cancelled by newer
 * ones.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.onStart

suspend fun ProductListViewModel.loadProducts(url: String) {
    productUseCase.repository.apiClient.getProductTopFlow(url)
        .onStart(ProductListRefresher2(this))
        .collect(ProductListCollector(this, 1))
}
