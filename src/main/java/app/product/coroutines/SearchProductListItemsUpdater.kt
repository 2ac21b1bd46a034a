package app.product.coroutines

import app.model3.CartDbModel as CartItem
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.update

internal class SearchProductListItemsUpdater(
    private val viewModel: SearchProductListViewModel
) {
    /**
     * Replaces localProductDetails with each emitted list; an empty list clears it.
     */
    suspend operator fun invoke(items: List<CartItem>) {
        viewModel.uiState.update { it.copy(localProductDetails = items) }
    }
}
