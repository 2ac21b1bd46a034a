/*
 * Receiver lambda for a ProductsDto collector that emits nothing and only calls the view model's
 * refresh.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListRefresh(
    private val viewModel: ProductListViewModel
) {
    suspend operator fun FlowCollector<ProductsDto>.invoke() {
        viewModel.refresh()
    }
}
