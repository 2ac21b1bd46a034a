/*
 * Models one order as the app receives it: identity and status, cancel and invoice flags, a
 * separate timeline list for each delivery method, totals, line items and addresses.
 */
package app.graphql

/**
 * Only id and status are non-null. Every other field, and each element of the lists, may be null
 * and must be checked before use.
 */
data class Item(
    val id: String,
    val increment_id: String?,
    val customer_email: String?,

    val invoice_available: Boolean?,
    val status: String,

    val standard_delivery_timeline: List<Standard_delivery_timeline2?>?,
    val express_delivery_timeline: List<Express_delivery_timeline2?>?,
    val sevenday_delivery_timeline: List<Sevenday_delivery_timeline?>?,
    val storepickup_delivery_timeline: List<Storepickup_delivery_timeline2?>?,
    val is_order_can_cancel: Boolean?,


    val order_placed: OrderPlaced?,
    val current_status: CurrentStatus?,
    val order_timeline: List<Order_timeline2?>?,
    val expected_delivery: ExpectedDelivery?,
    val total: CartTotals?,
    val items: List<Items?>?,
    val custom_prices: List<CustomPrice2?>?,

    val order_payment_title: String?,
    val shipping_method: String?,
    val customer_phone: String?,
    val shipping_address: ShippingAddress?,
    val shipping_method_code: String?,
    val store_pickup_address: StorePickupAddress?,
)
