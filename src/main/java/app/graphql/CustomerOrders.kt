package app.graphql

/**
 * * Customer order details
 * @param orders Order Details
 */
data class CustomerOrders(
    val orders: Orders?,
) {
    /**
     * Prints "Customer" even though the class is CustomerOrders.
     */
    override fun toString(): String = "Customer(orders=$orders)"
}
