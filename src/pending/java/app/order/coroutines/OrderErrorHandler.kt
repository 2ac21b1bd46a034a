/*
 * An error callback for a catching flow that reads neither the collector nor the throwable and
 * only calls viewModel.showError().
 */
package app.order.coroutines

import Ug.FlowCollector
import com.dralavel.order.presentation.viewmodel.OrderViewModel

internal class OrderErrorHandler(
	@get:JvmName(name = "viewModel")
	val viewModel: OrderViewModel
)
	: suspend (FlowCollector<*>, Throwable) -> Unit {
	override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable) {
		viewModel.showError()
	}
}
