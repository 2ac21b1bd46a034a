/*
 * Collects the data store's alternate flow and hands each emitted value to a SearchPriceJob bound
 * to the search view model.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

class SearchLoader2(private val viewModel: SearchViewModel) {
    suspend fun run() {
        // collectLatest cancels an unfinished job when a newer value arrives, and run suspends
        // until the flow ends.
        viewModel.dataStoreRepository.loadAlternate().collectLatest(
            SearchPriceJob(viewModel)
        )
    }
}
