package app.product.coroutines

import app.model3.WishlistDbModel as WishListItem
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.update

internal class SearchItemsUpdater2(
    private val viewModel: SearchViewModel
) {
    /**
     * Overwrites wishlistLocal with the latest list; an empty list clears it.
     */
    suspend operator fun invoke(items: List<WishListItem>) {
        viewModel.uiState.update { it.copy(wishlistLocal = items) }
    }
}
