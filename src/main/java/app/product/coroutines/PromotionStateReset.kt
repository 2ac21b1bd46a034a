/*
 * Marks the promotion state as Loading when invoked on a collector, only if items is empty, so
 * existing items stay shown during a reload.
 */
package app.product.coroutines

import status.LoadStatus
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PromotionStateReset(
    private val viewModel: PromotionViewModel
) {
    suspend operator fun FlowCollector<Any?>.invoke() {
        if (viewModel.uiState.value.items.isEmpty())
            viewModel.uiState.update { state -> state.copy(contentViewState = LoadStatus.Loading) }
    }
}
