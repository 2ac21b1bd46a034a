/*
 * Feeds each emitted cart-product list into brandListUpdater; collectLatest cancels any
 * still-running update when a newer list arrives.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun brandListLoader5(
    viewModel: BrandListViewModel
) {
    viewModel.cartDao.observeCartProducts()
        .collectLatest { it -> brandListUpdater(viewModel, it) }
}
