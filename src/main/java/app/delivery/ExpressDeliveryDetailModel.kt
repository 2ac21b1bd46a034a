/*
 * Holds one express delivery's details; every field is nullable and defaults to null, so callers
 * may pass any subset of them.
 */
package app.delivery

data class ExpressDeliveryDetailModel(
    val orderStatus: OrderProgress? = null,
    val name: String? = null,
    val address: String? = null,
    val items: List<ExpressDeliveryItemsModel?>? = null,
    val subTotal: Double? = null,
    val estimatedArrival: String? = null,
    val orderId: Int? = null
)
