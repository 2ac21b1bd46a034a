/*
 * Loads one order's details by orderId through the view model's apiGateway. It wraps
 * OrderDetailsFetcher in a flow builder, maps that through NoOpSuspendLambda, and collects the
 * result into OrderSuccessCollector.
 */
package app.order.coroutines

import Ug.FlowBuilder
import Ug.FlowUtils
import T3.FlowMapper
import app.fetch2.OrderDetailsFetcher
import com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel
import coroutines.CoroutineScope

internal class OrderSuccessLoader(
	@get:JvmName(name = "viewModel")
	val viewModel: OrderSuccessViewModel,
	@get:JvmName(name = "orderId")
	val orderId: String
)
	: suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		val flowFlow = FlowBuilder(
			OrderDetailsFetcher(viewModel.apiGateway, orderId, null),
			3
		)

		val mappedFlow = FlowMapper(NoOpSuspendLambda(2, null), flowFlow)

		// Each emitted Result2 goes to OrderSuccessCollector, which passes it to handleError or
		// handleSuccess on the view model.
		FlowUtils.collect(mappedFlow, OrderSuccessCollector(viewModel))
	}
}
