/*
 * Writes a search's product count into the view model's UI state. A success stores the returned
 * count, and an error sets productCount to null.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.update

internal class SearchResultHandler2(
    private val viewModel: SearchProductListViewModel
) {
    suspend operator fun invoke(result: Result2<Int>) {
        when (result) {
            is FlowError -> {
                // Null replaces any count left from an earlier search.
                viewModel.uiState.update { it.copy(productCount = null) }
            }

            is FlowSuccess<Int> -> {
                viewModel.uiState.update {
                    it.copy(
                        productCount = result.data
                    )
                }
            }
        }
    }
}
