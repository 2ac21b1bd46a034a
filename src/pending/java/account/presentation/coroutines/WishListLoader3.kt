package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun WishListViewModel.WishListLoader3() {
    // Suspends until the observed flow completes or the caller is cancelled.
    cartDao.observeItems().collectLatest(WishListListCollector(this))
}
