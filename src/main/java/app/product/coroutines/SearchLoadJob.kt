/*
 * Collects the cart item flow for the search screen, passing each emission to a
 * SearchItemsUpdater.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.getCartItems
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchLoadJob(
    private val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running update when newer cart items arrive.
        viewModel.cartDao.getCartItems().collectLatest(SearchItemsUpdater(viewModel)::invoke)
    }
}
