/*
 * Searches by the query, maps each emission with FetchCurrentLocationAction(2) and collects
 * results with a handler holding the view model, brand filter and page.
 */
package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.map

private suspend fun SearchProductListViewModel.searchProductListCoroutine(
    query: String,
    brandFilter: ProductModel,
    page: Int,
) {
    productUseCase.searchUseCase.search(query)
        .map(FetchCurrentLocationAction(2))
        .collect(SearchProductListResultHandler(this, brandFilter, page))
}
