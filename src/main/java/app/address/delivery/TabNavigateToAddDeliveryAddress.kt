/*
 * Tab event asking for the add-address flow. Its toString matches what
 * NavigateToAddDeliveryAddress prints.
 */
package app.address.delivery

data class TabNavigateToAddDeliveryAddress(
    val isDeliveryOrPickup: String
) : TabEvent() {
    override fun toString(): String = "NavigateToAddDeliveryAddress(isDeliveryOrPickup=$isDeliveryOrPickup)"
}
