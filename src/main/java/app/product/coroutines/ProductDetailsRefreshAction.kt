package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector extension run for [ProductDetailsViewModel] flows.
 */
class ProductDetailsRefreshAction(
    private val viewModel: ProductDetailsViewModel
) {
    /**
     * Calls [ProductDetailsViewModel.setLoadingFlag].
     */
    suspend fun FlowCollector<Any?>.invoke() {
        // Runs with a FlowCollector receiver but emits nothing, so downstream sees no extra
        // values.
        viewModel.setLoadingFlag()
    }
}
