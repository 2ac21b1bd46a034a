package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import app.model.ProductModel
import kotlinx.coroutines.flow.update

/**
 * Updates compare items in the UI state of [ProductsCompareViewModel].
 */
class ProductsCompareUpdateAction(
    private val viewModel: ProductsCompareViewModel
) {
    /**
     * Replaces the current compare list with incoming values.
     */
    suspend operator fun invoke(
        items: List<ProductModel>
    ) {
        // update retries the copy if the state changes concurrently. An empty items list clears
        // the compare list.
        viewModel.uiState.update { state ->
            state.copy(compareList = items)
        }
    }
}
