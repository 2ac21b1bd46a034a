package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handler for displaying the loading state of the search products view.
 */
internal class SearchLoadingStarter2(
    private val viewModel: SearchProductListViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Displays the loading state of the search products view.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        // This runs from onStart before upstream collection, so loading shows before any result
        // arrives.
        viewModel.setLoading(true)
    }
}
