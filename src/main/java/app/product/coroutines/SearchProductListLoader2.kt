/*
 * Collects the flow built by the data store repository and passes each value to a
 * SearchProductListPageJob.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest

class SearchProductListLoader2(private val viewModel: SearchProductListViewModel) {
    suspend fun run() {
        // collectLatest cancels a page job still running when a newer value arrives, so only the
        // latest emission finishes.
        viewModel.dataStoreRepository.buildFlow().collectLatest(
            SearchProductListPageJob(viewModel)
        )
    }
}
