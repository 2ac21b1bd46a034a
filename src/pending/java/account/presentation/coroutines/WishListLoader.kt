package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.collectLatest

class WishListLoader(private val viewModel: WishListViewModel) {

    suspend fun load() {
        // Suspends while the DAO flow emits; each new wishlist cancels the previous collector
        // step.
        viewModel.wishlistDao.observeWishlist().collectLatest(WishListStateCollector(viewModel))
    }
}
