/*
 * A predicate that keeps an order only when its id differs from the id of the order held by a
 * RemoveItem selector.
 */
package app.order.coroutines

import app.ui.list2.ItemSelector
import app.ui.list2.RemoveItem
import order.model.OrderModel

internal class OrderChangeMatcher(
	@get:JvmName(name = "target")
	val target: ItemSelector
) : suspend (OrderModel) -> Boolean {
	override suspend fun invoke(value: OrderModel): Boolean {
		// The cast throws unless target is a RemoveItem, so only removal selectors may be passed.
		return (target as RemoveItem<OrderModel>).item.id != value.id
	}
}
