/*
 * Turns on the search product list's loading flag through setLoading(true), nothing more.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

suspend fun SearchProductListRefresh(viewModel: SearchProductListViewModel) {
    viewModel.setLoading(true)
}
