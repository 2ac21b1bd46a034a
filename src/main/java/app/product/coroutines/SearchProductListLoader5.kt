/*
 * Fetches products for the view model's searchQuery, runs SearchProductListRefresher before
 * collection starts, and casts each result to Result2 for updateSearchProductList.
 */
package app.product.coroutines

import app.catalog2.productRepository
import app.catalog2.getSearchProductFlow
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun SearchProductListViewModel.loadSearchProducts() {
    (productUseCase.productRepository.apiClient.getSearchProductFlow(searchQuery))
        .onStart(SearchProductListRefresher())
        .collectLatest { updateSearchProductList(it as app.checkout.result.Result2<*>) }
}
