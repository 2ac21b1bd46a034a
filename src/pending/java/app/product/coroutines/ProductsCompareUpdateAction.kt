package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import app.model.ProductModel
import app.catalog.model.ProductCompareModel
import kotlinx.coroutines.flow.update

/**
 * Updates compare items in the UI state of [ProductsCompareViewModel].
 */
class ProductsCompareUpdateAction(
    private val viewModel: ProductsCompareViewModel
) {
    /**
     * Replaces the current compare list's products with incoming values.
     */
    suspend operator fun invoke(
        items: List<ProductModel>
    ) {
        // update retries the copy if the state changes concurrently. An empty items list clears
        // the compared products; the attributes stay.
        viewModel.uiState.update { state ->
            state.copy(compareList = ProductCompareModel(items, state.compareList?.attributes.orEmpty()))
        }
    }
}
