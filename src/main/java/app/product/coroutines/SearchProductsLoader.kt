/*
 * Runs a search for the current query and filter items, casts each emitted value to Result2<Int>
 * and hands it to SearchResultHandler2; collectLatest drops unfinished handling when a newer value
 * arrives.
 */
package app.product.coroutines

import app.checkout.result.Result2
import app.catalog2.searchRepository
import app.catalog2.SearchTotalEmitter
import app.model.FilterItemModelForSearch
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * Loads the products for the current search query and the given product ids.
 */
suspend fun SearchProductListViewModel.SearchProductsLoader(productIds: List<FilterItemModelForSearch>) {
    flow {
            // Each filter item is sent as a params-to-value pair.
            SearchTotalEmitter(
                productUseCase.searchRepository.client,
                searchQuery,
                productIds.map { it.params to it.value }
            ).emitTo(this)
    }.collectLatest { SearchResultHandler2(this)(it as Result2<Int>) }
}
