package order.model

/** How an order is delivered, from its shipping method code. */
enum class ShippingMethod {
    NORMAL, EXPRESS, STORE_PICKUP, SEVEN_DAY
}
