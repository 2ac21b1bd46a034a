/*
 * Sets the compare screen's content state to LOADING and copies every other UI state field; it
 * takes a flow collector to fit an onStart block, and emits nothing.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import status.AccountStatus

class ProductsCompareStateReset(
    private val viewModel: ProductsCompareViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.uiState.update {
            it.copy(
                contentViewState = AccountStatus.LOADING
            )
        }
    }
}
