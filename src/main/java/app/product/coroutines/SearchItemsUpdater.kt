package app.product.coroutines

import app.model3.CartDbModel
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.update

class SearchItemsUpdater(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(value: List<CartDbModel>) {
        // Replaces the cart rows (localProducts) wholesale; update's retry loop preserves concurrent changes to other
        // fields.
        viewModel.uiState.update { it.copy(localProducts = value) }
    }
}
