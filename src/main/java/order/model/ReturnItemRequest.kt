package order.model

/** One item of a return request: the order item, how many, and the chosen reason and resolution ids. */
data class ReturnItemRequest(
    val requestedOrderReason: Int,
    val requestedOrderItemResolution: Int,
    val orderItemId: Int,
    val quantity: Int,
)
