/*
 * Puts the cancel screen's load status back to Loading; the load flow runs it in onStart, before
 * any result arrives.
 */
package app.order.coroutines

import status.LoadStatus
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CancelOrderErrorReset(
    private val viewModel: CancelOrderViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { it.copy(contextViewState = LoadStatus.Loading) }
    }
}
