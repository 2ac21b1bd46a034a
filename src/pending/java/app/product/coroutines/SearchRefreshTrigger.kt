package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the search view model when a flow starts.
 */
internal class SearchRefreshTrigger(
    private val viewModel: SearchProductListViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Updates the search view model when a flow starts.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        // This runs once per collection from onStart, before the upstream emits any value.
        viewModel.setNetworkError()
    }
}
