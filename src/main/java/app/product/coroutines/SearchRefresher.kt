/*
 * Resets the search view model by calling its resetState.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel

internal suspend fun searchRefresher(viewModel: SearchViewModel) {
	viewModel.resetState()
}
