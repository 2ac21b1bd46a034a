/*
 * Sets the cancel screen's loading flag; the submit flow runs it in onStart, before the request
 * emits anything.
 */
package app.order.coroutines

import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CancelOrderStateSetter(
    private val viewModel: CancelOrderViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { it.copy(loading = true) }
    }
}
