package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.queryFlow
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.debounce

/**
 * Debounces the search query flow of [SearchViewModel] and collects it.
 */
class SearchDebounceAction(private val viewModel: SearchViewModel)
{
    /**
     * Collects the debounced query flow with [SearchResultCollector2].
     */
    suspend operator fun invoke()
    {
        // Only a query that stays unchanged for 200 ms is collected. Faster input drops the
        // earlier values.
        viewModel.queryFlow.debounce(200L).collect(SearchResultCollector2(viewModel, 0))
    }
}
