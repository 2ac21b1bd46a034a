/*
 * Sets isLoading to true in the details uiState in one atomic update, leaving other fields
 * unchanged.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.update

suspend fun ProductDetailsStateReset2(viewModel: ProductDetailsViewModel) {
    viewModel.uiState.update {
        it.copy(isLoading = true)
    }
}
