/*
 * Delivery event asking to open the order summary, carrying the delivery-or-pickup choice as text.
 */
package app.address.delivery

data class NavigateToOrderSummary(
    val isDeliveryOrPickup: String
) : DeliveryEvent()
