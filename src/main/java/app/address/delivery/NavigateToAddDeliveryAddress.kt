/*
 * Delivery event asking to open the add-address flow, carrying the delivery-or-pickup choice as
 * text.
 */
package app.address.delivery

data class NavigateToAddDeliveryAddress(
    val isDeliveryOrPickup: String
) : DeliveryEvent()
