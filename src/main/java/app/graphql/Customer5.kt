/*
 * Wraps a customer's nullable order list, comparing and hashing by that list alone.
 */
package app.graphql

class Customer5(
	val orders: OrderList?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Customer5) return false
		if (this.orders != other.orders) return false
		return true
	}

	override fun hashCode(): Int {
		return orders.hashCode()
	}

	override fun toString(): String {
		return "Customer(orders=$orders)"
	}
}
