package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector extension run for [BrandListViewModel] flows.
 */
class BrandListRefreshAction(
    private val viewModel: BrandListViewModel
) {
    /**
     * Calls [BrandListViewModel.clearMessage].
     */
    suspend fun FlowCollector<Any?>.invoke() {
        // Runs with a FlowCollector receiver but emits nothing. It only clears the message.
        viewModel.clearMessage()
    }
}
