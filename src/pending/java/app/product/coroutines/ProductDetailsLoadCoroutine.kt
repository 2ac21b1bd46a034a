/*
 * Fetches details for a product id, maps each emission with Cart(2) and collects it into a handler
 * bound to the view model.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.map

private suspend fun ProductDetailsViewModel.productDetailsLoadCoroutine(productId: Int) {
    productUseCase.productDetailsUseCase.apiClient.fetchItems(productId)
        .map(Cart(2))
        .collect(ProductDetailsResultHandler2(this))
}
