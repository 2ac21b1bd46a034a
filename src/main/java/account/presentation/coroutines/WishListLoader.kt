/*
 * Acts as a suspend (CoroutineScope) lambda that collects the wishlist DAO's product flow into a
 * state collector, restarting on each emission; the scope and extra argument are ignored.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class WishListLoader(private val viewModel: WishListViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WishListViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {
        viewModel.wishlistDao.getProductsFlow().collectLatest(WishListStateCollector(viewModel))
    }
}
