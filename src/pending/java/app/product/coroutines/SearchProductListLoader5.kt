package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * searchQuery is read once per call; a changed query needs another call.
 */
suspend fun SearchProductListViewModel.loadSearchProducts() {
    (productUseCase.productRepository.apiClient.getSearchProductFlow(searchQuery))
        .onStart(SearchProductListRefresher())
        .collectLatest { updateSearchProductList(it) }
}
