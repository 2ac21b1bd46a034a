/*
 * Builds a flow from the return-request gateway for one order id and caches it in viewModelScope.
 * It wraps that flow with OrderItemsMerger and stores it in uiState.orders, then collects it. The
 * collected flow goes through OrderRefreshCollector, with errors routed to OrderErrorHandler, and
 * each event is handed to OrderStateUpdater.
 */
package app.order.coroutines

import Ug.GatedFlow
import Ug.CatchFlow
import Ug.FlowUtils
import T3.CachedFlows
import T3.ChannelConfig
import T3.FlowBlock
import T3.FlowBuilder
import T3.FlowMapper
import app.compose.screens.ActionLambda
import androidx.lifecycle.viewModelScope
import com.dralavel.order.presentation.viewmodel.OrderViewModel
import coroutines.CoroutineScope
import order.ui.OrderUiState

internal class OrderLoadCoordinator(
	@get:JvmName(name = "viewModel")
	val viewModel: OrderViewModel,
	val orderId: String,
	val pair: Pair<*, *>
)
	: suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		val pagingFlow = viewModel.repositories.returnRequestRepositories.apiGateway

		val builder = FlowBuilder(
			FlowBlock(
				ActionLambda(
					pagingFlow,
					orderId,
					pair,
					26
				),
				null
			),
			null,
			ChannelConfig(10)
		)

		val sharedFlow = CachedFlows.cachedIn(
			builder.flow,
			viewModel.viewModelScope
		)

		val trackedFlow = GatedFlow(
			sharedFlow,
			viewModel.apiGateway,
			OrderItemsMerger(viewModel)
		)

		val stateFlow = viewModel.uiState

		// Retry until the state update wins the compare-and-set.
		while (true) {
			val current = stateFlow.value as OrderUiState
			val updated = current.copy(orders = trackedFlow)

			// compareAndSet fails when another writer changed uiState after the read. The loop
			// then rereads and copies the newer state, so concurrent field changes are not
			// overwritten.
			if (stateFlow.compareAndSet(current, updated)) break
		}

		val observed = FlowMapper(
			OrderRefreshCollector(viewModel),
			trackedFlow
		)

		val safeObserved = CatchFlow(
			observed,
			OrderErrorHandler(viewModel)
		)

		// The orders field is published before collection starts, so the state already holds the
		// flow that is being collected.
		FlowUtils.collect(safeObserved, OrderStateUpdater(viewModel))
	}
}
