/*
 * When the ids match, replaces an order with the edited order from an EditItem selector; otherwise
 * returns the incoming order unchanged.
 */
package app.order.coroutines

import app.ui.list2.EditItem
import app.ui.list2.ItemSelector
import order.model.OrderModel

internal class OrderChangeResolver(
	@get:JvmName(name = "target")
	val target: ItemSelector
) : suspend (OrderModel) -> OrderModel {
	override suspend fun invoke(value: OrderModel): OrderModel {
		// This cast throws unless target is an EditItem.
		val resultItem = (target as EditItem<OrderModel>).item
		return if (resultItem.id == value.id) {
			resultItem
		} else {
			value
		}
	}
}
