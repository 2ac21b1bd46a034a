/*
 * Summarizes a placed order. Every field is required except the pickup person and store details,
 * which may be null.
 */
package order.model

data class OrderSuccessModel(
    val id: String,
    val orderId: String,
    val orderStatus: String,
    val shippingAddress: AddressModel,
    val billingAddress: AddressModel,
    val priceSummary: PriceSummary,
    val orderedItems: List<OrderItemModel>,
    val orderType: ShippingMethod,
    val pickUpPersonDetails: PickUpPersonDetailsModel?,
    val pickUpStoreDetails: PickUpStoreDetailsModel?,
)
