/*
 * Sends each wishlist list from the DAO to one ProductDetailsUpdate created per call.
 * collectLatest cancels an unfinished update when a newer list arrives.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ProductDetailsCollector(
    private val viewModel: ProductDetailsViewModel
) {
    suspend operator fun invoke() {
        viewModel.wishlistDao.observeAll().collectLatest(ProductDetailsUpdate(viewModel)::invoke)
    }
}
