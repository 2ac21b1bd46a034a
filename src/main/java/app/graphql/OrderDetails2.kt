/*
 * Holds one order's details: identifiers, status, totals, custom prices, expected delivery, line
 * items, payment, coupon, shipping and contact data, and a store pickup address. Every field
 * except typename is nullable, and the list elements may themselves be null, so readers must check
 * each value before use.
 */
package app.graphql

data class OrderDetails2(
    val id: String?,
    val incrementId: String?,
    val status: String?,
    val orderTotalQty: Int?,
    val orderPlaced: OrderPlaced3?,
    val customPrices: List<CustomPrice3?>?,
    val total: Total2?,
    val expectedDelivery: ExpectedDelivery3?,
    val items: List<CartItem2?>?,
    val orderPaymentTitle: String?,
    val appliedCoupon: String?,
    val shippingMethod: String?,
    val shippingMethodCode: String?,
    val customerEmail: String?,
    val customerPhone: String?,
    val shippingAddress: ShippingAddress4?,
    val typename: String,
    val storePickupAddress: StorePickupAddress3?,
) {
    /**
     * Prints under the label Item and uses snake_case field names such as increment_id,
     * order_total_qty and __typename. Log output therefore matches the query field names and not
     * the Kotlin property names.
     */
    override fun toString(): String =
        "Item(id=$id, increment_id=$incrementId, status=$status, order_total_qty=$orderTotalQty, order_placed=" +
            "$orderPlaced, custom_prices=$customPrices, total=$total, expected_delivery=$expectedDelivery, items=$items" +
            ", order_payment_title=$orderPaymentTitle, applied_coupon=$appliedCoupon, shipping_method=$shippingMethod" +
            ", shipping_method_code=$shippingMethodCode, customer_email=$customerEmail, customer_phone=$customerPhone" +
            ", shipping_address=$shippingAddress, __typename=$typename, store_pickup_address=$storePickupAddress)"
}
