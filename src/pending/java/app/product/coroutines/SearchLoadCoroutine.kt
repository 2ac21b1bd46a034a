/*
 * Fetches the search landing data, maps each emission with SearchRefreshAction and collects it
 * with SearchResultHandler.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.map

private suspend fun SearchViewModel.searchLoadCoroutine() {
    productUseCase.addToWishListUseCase.apiClient.fetchSearchLanding()
        .map(SearchRefreshAction(this))
        .collect(SearchResultHandler(this))
}
