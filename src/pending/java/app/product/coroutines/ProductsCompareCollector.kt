/*
 * Collects the compare use case's products and hands each emission to ProductsCompareUpdateAction,
 * cancelling an unfinished update when a newer emission arrives.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ProductsCompareCollector(
    private val viewModel: ProductsCompareViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.compareUseCase.getProducts()
            .collectLatest { ProductsCompareUpdateAction(viewModel)(it) }
    }
}
