/*
 * Sets invoiceLoader to true in the UI state and ignores the collector. CollectOrderDetail passes
 * it to FlowMapper, and OrderDetailErrorHandler sets the flag back to false when handling a
 * success fails.
 */
package app.order.coroutines

import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetDetailLoadingState(
    private val viewModel: OrderDetailViewModel
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any>
    ) {
        viewModel.uiState.update {
            it.copy(invoiceLoader = true)
        }
    }
}
