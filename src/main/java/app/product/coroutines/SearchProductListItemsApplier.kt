/*
 * Writes a list of wishlist rows into the wishlistLocal field of the search product list state.
 */
package app.product.coroutines

import app.model3.WishlistDbModel as CartRequest
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.update

internal class SearchProductListItemsApplier(
    private val viewModel: SearchProductListViewModel
) {
    /**
     * Sets wishlistLocal; localProductDetails is filled separately by SearchProductListItemsUpdater.
     */
    suspend operator fun invoke(items: List<CartRequest>) {
        // update re-runs the copy if uiState changed meanwhile, so concurrent writes to other
        // fields are kept.
        viewModel.uiState.update { it.copy(wishlistLocal = items) }
    }
}
