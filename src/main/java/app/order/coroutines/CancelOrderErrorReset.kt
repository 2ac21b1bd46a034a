package app.order.coroutines

import app.status.StatusUiModel
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CancelOrderErrorReset(
    private val viewModel: CancelOrderViewModel
) {
    /**
     * onStart hook that sets contextViewState to StatusUiModel before the fetch emits.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { it.copy(contextViewState = StatusUiModel) }
    }
}
