/*
 * Delegates entirely to the search view model's showLoading call.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel

internal suspend fun searchRefreshAction2(
    viewModel: SearchViewModel
) {
    viewModel.showLoading()
}
