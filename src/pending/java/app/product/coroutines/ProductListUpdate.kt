/*
 * Replaces the product list view model's products with each emitted list, unfiltered, through an
 * atomic state update.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.update

class ProductListUpdate(
    private val viewModel: ProductListViewModel
) : suspend (List<Any?>) -> Unit {

    override suspend fun invoke(items: List<Any?>) {
        viewModel.uiState.update {
            it.copy(products = items)
        }
    }
}
