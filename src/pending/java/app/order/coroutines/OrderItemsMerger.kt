/*
 * Folds a list of item selectors into one flow event by applying viewModel.mergeItem to each
 * selector in list order.
 */
package app.order.coroutines

import T3.FlowEvent
import app.ui.list2.ItemSelector
import com.dralavel.order.presentation.viewmodel.OrderViewModel

internal class OrderItemsMerger(
	@get:JvmName(name = "viewModel")
	val viewModel: OrderViewModel
)
	: suspend (FlowEvent, List<ItemSelector>) -> FlowEvent {

	override suspend fun invoke(
		initial: FlowEvent,
		items: List<ItemSelector>
	): FlowEvent {
		// An empty list returns initial unchanged, and each merge receives the previous result, so
		// the order of the selectors matters.
		var result: FlowEvent = initial
		for (item in items) {
			result = viewModel.mergeItem(result, item)
		}
		return result
	}
}
