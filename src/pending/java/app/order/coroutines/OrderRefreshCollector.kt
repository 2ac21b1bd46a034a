/*
 * A callback that receives a flow collector, does not read it, and only calls
 * viewModel.refreshOrders().
 */
package app.order.coroutines

import Ug.FlowCollector
import com.dralavel.order.presentation.viewmodel.OrderViewModel

internal class OrderRefreshCollector(
	@get:JvmName(name = "viewModel")
	val viewModel: OrderViewModel
)
	: suspend (FlowCollector<*>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<*>) {
		viewModel.refreshOrders()
	}
}
