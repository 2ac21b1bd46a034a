/*
 * Runs a product search by the filter section's id and publishes the results to searchProductList.
 * Loading is set on start, a thrown error is stored with its UI text, and each emission with data
 * is mapped into item UI states and wrapped with the filters.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import app.catalog.model.TitleSectionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.SearchProductListLoader6(viewModel: SearchProductListViewModel, filters: TitleSectionModel) {
    viewModel.productUseCase.searchProductList(filters.id)
        .onStart { viewModel.uiState.setLoading(viewModel.productList) }
        .catch { viewModel.uiState.setError(viewModel.productList, it.asUiText()) }
        .collect {
            // An emission without data changes nothing, so the last published list stays.
            it.data?.let { products ->
                val productItems = products.map {
                    it.toProductItemUiState(
                        context = viewModel.context,
                        dateFormatter = viewModel.dateFormatter,
                        imageUrl = viewModel.productUseCase.getImageBaseUrl(),
                        defaultCurrency = viewModel.savedLoginState.getType()
                    )
                }
                val productListState = ProductListState.from(filters, productItems)
                viewModel.searchProductList.setData(productListState)
            }
        }
}
