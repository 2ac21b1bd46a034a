/*
 * Keeps wishlist UI state in step with stored cart rows by collecting observeCartProducts into
 * WishListListCollector; the launchable form ignores its scope and continuation.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun WishListViewModel.WishListLoader3() {
    cartDao.observeCartProducts().collectLatest(WishListListCollector(this))
}

/** The form the view model launches. */
fun WishListLoader3(viewModel: WishListViewModel, continuation: Any?): suspend (CoroutineScope) -> Unit =
    { viewModel.WishListLoader3() }
