package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for the product list cart flow: `{ viewModel.reloadProducts() }`.
 */
class ProductListRefreshLambda3(private val viewModel: ProductListViewModel) {
    /**
     * The collector is not used. When passed to onStart, this runs once per collection, before the
     * cart flow emits anything.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.reloadProducts()
    }
}
