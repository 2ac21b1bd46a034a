/*
 * Watches the cart table and passes each emitted list to SearchProductListItemsUpdater.
 * collectLatest drops a stale update when a newer list arrives.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest

internal class SearchProductListCollector(
    private val viewModel: SearchProductListViewModel
) {
    suspend operator fun invoke() {
        viewModel.cartDao.observeAll().collectLatest(SearchProductListItemsUpdater(viewModel)::invoke)
    }
}
