/*
 * Tab event asking for the order summary. Its toString matches what NavigateToOrderSummary prints.
 */
package app.address.delivery

data class TabNavigateToOrderSummary(
    val isDeliveryOrPickup: String
) : TabEvent() {
    override fun toString(): String = "NavigateToOrderSummary(isDeliveryOrPickup=$isDeliveryOrPickup)"
}
