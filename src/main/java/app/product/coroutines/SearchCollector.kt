/*
 * Feeds each wishlist list from the DAO to SearchItemsUpdater2. collectLatest cancels an
 * unfinished update when a newer list arrives.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.observeAll
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

internal class SearchCollector(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        viewModel.wishlistDao.observeAll().collectLatest(SearchItemsUpdater2(viewModel)::invoke)
    }
}
