/*
 * Sets the search list view model's loading flag to true.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

internal suspend fun searchLoadingStarter(viewModel: SearchProductListViewModel) {
	viewModel.setLoading(true)
}
