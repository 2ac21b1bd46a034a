package app.routing

import app.order.DeliveryType
import app.order.OrderStatus
import app.graphql.OrderItem2
import order.model.OrderModel
import order.model.OrderProductModel

/**
 * The order-detail mappings of the order fetchers (app/fetch2/DetailFetchCollector): the server's status texts and
 * shipping method code as the order models hold them.
 */
object DeliveryMethodMapper {

    /** The order's current status label as shown; the model keeps the server's text. */
    fun toOrderStatus(label: String): String = label

    /** An item's status text ("shipped", "Delivered" ...) as OrderStatus by name, any case; null when it is none of them. */
    fun toItemStatus(itemStatus: String): OrderStatus? =
        OrderStatus.values().firstOrNull { it.name.equals(itemStatus.trim(), ignoreCase = true) }

    /**
     * The shipping method code as DeliveryType, by the codes the order fetchers know: "normalshipping" and
     * "expressshipping" by name, any other code seven-day (as OrderDetailsFetcher maps unlisted codes).
     */
    fun toDeliveryMethod(shippingMethodCode: String): DeliveryType = when (shippingMethodCode) {
        "normalshipping" -> DeliveryType.NORMAL
        "expressshipping" -> DeliveryType.EXPRESS
        else -> DeliveryType.SEVENDAY
    }

    /** Whether the order's status is one an express order can be tracked in (the statuses GetActiveExpressOrder asks for). */
    fun isFlatStatus(status: String): Boolean =
        status.lowercase() in setOf("processing", "pending", "shipped", "packed", "complete")

    /** An order of the order list (GetOrderListQuery) as the list's OrderModel; its status and shipping code mapped as above. */
    fun toDomain(order: OrderItem2): OrderModel = OrderModel(
        id = order.id,
        orderId = order.incrementId,
        createdAt = order.createdAt,
        currentStatusLabel = order.currentStatus?.label,
        currentStatusDate = order.currentStatus?.date,
        currentStatusColor = order.currentStatus?.color,
        isBullet = order.currentStatus?.bullet,
        items = order.items?.map { line -> line?.let { OrderProductModel(it.id, it.productName, it.productImage, it.productSku) } },
        status = toItemStatus(order.status),
        shippingCode = order.shippingMethodCode?.let { toDeliveryMethod(it) },
    )
}
