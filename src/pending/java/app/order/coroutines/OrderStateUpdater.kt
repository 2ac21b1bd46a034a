/*
 * For every flow event, sets contentViewState to LOADING and isFilterApplied to true in the order
 * UI state; the event itself is not read.
 */
package app.order.coroutines

import Qa.LoadStatus
import T3.FlowEvent
import com.dralavel.order.presentation.viewmodel.OrderViewModel
import order.ui.OrderUiState

internal class OrderStateUpdater(
	@get:JvmName(name = "viewModel")
	val viewModel: OrderViewModel
)
	: suspend (FlowEvent) -> Unit {
	override suspend fun invoke(event: FlowEvent) {
		val stateFlow = viewModel.uiState

		// Retry until the state update wins the compare-and-set.
		while (true) {
			val current = stateFlow.value as OrderUiState
			val updated = current.copy(contentViewState = LoadStatus.LOADING, isFilterApplied = true)

			// After a lost race the loop rereads the newer state and keeps other fields written
			// meanwhile; the method returns only once one update succeeds.
			if (stateFlow.compareAndSet(current, updated)) {
				return
			}
		}
	}
}
