package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handler for the loading state of the product list view.
 */
internal class ProductListLoadingStarter(
    private val viewModel: ProductListViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Starts the loading state of the product list view.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        // This runs from onStart, before upstream collection, so loading shows before any result.
        viewModel.setLoading(true)
    }
}
