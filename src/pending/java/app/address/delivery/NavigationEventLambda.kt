/*
 * Click callback that sends a tab navigation event built from the selected tab's delivery type.
 * Kind 0 asks for the add-address screen, and any other kind asks for the order summary.
 */
package app.address.delivery

internal class NavigationEventLambda(
    private val kind: Int,
    private val onEvent: (Any) -> Unit,
    private val uiState: DeliveryOrPickupUiState
) : () -> Unit {
    override fun invoke() {
        // uiState is captured at construction, so the delivery type comes from the state at
        // creation time, not at click time.
        when (kind) {
            0 -> onEvent(
                TabNavigateToAddDeliveryAddress(
                    isDeliveryOrPickup = uiState.selectedTabItem.deliveryType.toString()
                )
            )

            else -> onEvent(
                TabNavigateToOrderSummary(isDeliveryOrPickup = uiState.selectedTabItem.deliveryType.toString())
            )
        }
    }
}
