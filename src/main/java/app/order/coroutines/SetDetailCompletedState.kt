/*
 * Sets reorderLoading to true in the view model's UI state and never touches the collector;
 * AddProductsToCart runs it from onStart, before any result is handled.
 */
package app.order.coroutines

import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetDetailCompletedState(
    private val viewModel: OrderDetailViewModel
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any>
    ) {
        viewModel.uiState.update {
            it.copy(reorderLoading = true)
        }
    }
}
