package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.debounce

/**
 * Debounces the event flow of [SearchProductListViewModel] and collects it.
 */
class SearchProductListDebounceAction(private val viewModel: SearchProductListViewModel)
{
    /**
     * Collects the debounced events with [SearchResultCollector].
     */
    suspend operator fun invoke()
    {
        // Within a 500 ms burst only the last event reaches the collector, so intermediate
        // quantities are never handled.
        viewModel.events.debounce(500L).collect(SearchResultCollector(viewModel, 0))
    }
}
