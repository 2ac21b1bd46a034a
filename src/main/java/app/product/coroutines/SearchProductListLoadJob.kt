/*
 * Collects the data store repository's alternate flow for the search product list, passing each
 * emission to a SearchProductListPriceUpdater.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchProductListLoadJob(
    private val viewModel: SearchProductListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an unfinished update once a newer value is emitted.
        viewModel.dataStoreRepository.loadAlternate().collectLatest(SearchProductListPriceUpdater(viewModel)::invoke)
    }
}
