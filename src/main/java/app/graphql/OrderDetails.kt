/*
 * Holds one order's details as returned by the API: ids, status, customer contact, totals, items,
 * addresses and delivery information. Every property is nullable, and list elements may be null
 * too, so readers must handle missing values at both levels. Each delivery type has its own
 * separate timeline list.
 */
package app.graphql

data class OrderDetails(
    val id: String?,
    val incrementId: String?,
    val customerEmail: String?,
    val invoiceAvailable: Boolean?,
    val status: String?,
    val standardDeliveryTimeline: List<StandardDeliveryTimeline2?>?,
    val expressDeliveryTimeline: List<ExpressDeliveryTimeline2?>?,
    val sevenDayDeliveryTimeline: List<SevenDayDeliveryTimeline?>?,
    val storePickupDeliveryTimeline: List<StorePickupDeliveryTimeline?>?,
    val isOrderCanCancel: Boolean?,
    val orderPlaced: OrderPlaced2?,
    val currentStatus: CurrentStatus2?,
    val orderTimeline: List<OrderTimeline?>?,
    val expectedDelivery: ExpectedDelivery2?,
    val total: OrderTotal?,
    val items: List<OrderItem3?>?,
    val customPrices: List<CustomPrice2?>?,
    val orderPaymentTitle: String?,
    val shippingMethod: String?,
    val customerPhone: String?,
    val shippingAddress: ShippingAddress2?,
    val shippingMethodCode: String?,
    val storePickupAddress: StorePickupAddress2?
) {
    /**
     * Prints snake_case names under the label Item rather than the Kotlin property names. Because
     * this override replaces the generated toString, any property added to the class must also be
     * added here, or it will be left out of the output.
     */
    override fun toString(): String =
        "Item(id=$id, increment_id=$incrementId, customer_email=$customerEmail, invoice_available=$invoiceAvailable" +
            ", status=$status, standard_delivery_timeline=$standardDeliveryTimeline" +
            ", express_delivery_timeline=$expressDeliveryTimeline" +
            ", sevenday_delivery_timeline=$sevenDayDeliveryTimeline" +
            ", storepickup_delivery_timeline=$storePickupDeliveryTimeline" +
            ", is_order_can_cancel=$isOrderCanCancel, order_placed=$orderPlaced, current_status=$currentStatus" +
            ", order_timeline=$orderTimeline, expected_delivery=$expectedDelivery, total=$total, items=$items" +
            ", custom_prices=$customPrices, order_payment_title=$orderPaymentTitle, shipping_method=$shippingMethod" +
            ", customer_phone=$customerPhone, shipping_address=$shippingAddress" +
            ", shipping_method_code=$shippingMethodCode, store_pickup_address=$storePickupAddress)"
}
