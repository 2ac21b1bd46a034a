package app.product.coroutines

import app.catalog2.SearchTotalEmitter
import app.common.flow.FlowMapper
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * Loads the products for the current search query and the given product ids.
 */
suspend fun SearchProductListViewModel.SearchProductsLoader(productIds: List<String>) {
    // searchQuery is read once when the emitter is built, so a later query change needs a new
    // call. collectLatest drops unfinished handling of older results.
    FlowMapper(
        { SearchListCollector() },
        flow(
            SearchTotalEmitter(
                productUseCase.searchRepository.client,
                searchQuery,
                productIds
            )
        )
    ).collectLatest { SearchListErrorHandler(it) }
}
