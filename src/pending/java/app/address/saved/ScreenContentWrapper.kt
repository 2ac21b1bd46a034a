/*
 * Chooses between the saved address screen and the delivery-or-pickup screen by an integer
 * variant. Both get the same padding and the same four callbacks. Variant 0 selects the saved
 * address screen, and every other value, including negatives, selects the delivery-or-pickup
 * screen.
 */
package app.address.saved

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui3.savedAddressScreen
import app.view.DeliveryOrPickupScreen

/**
 * Callbacks are fixed at construction: onFirstSelected always goes to back navigation and
 * onSecondSelected to adding a new address.
 */
class ScreenContentWrapper(
    private val variant: Int,
    private val state: PaddingValues,
    private val onPrimaryAction: () -> Unit,
    private val onFirstSelected: (Any?) -> Unit,
    private val onSecondSelected: (Any?) -> Unit,
    private val onSecondaryAction: () -> Unit
) {
    @Composable
    fun Content() {
        when (variant) {
            // Both branches bind the parameters identically, with onPrimaryAction as onEvent and
            // onSecondaryAction as address detail navigation. Only the screen function differs.
            0 -> savedAddressScreen(
                onEvent = onPrimaryAction,
                padding = state,
                onNavigateBack = onFirstSelected,
                onNavigateToAddNewAddress = onSecondSelected,
                onNavigateToAddressDetail = onSecondaryAction
            )

            else -> DeliveryOrPickupScreen(
                onEvent = onPrimaryAction,
                padding = state,
                onNavigateBack = onFirstSelected,
                onNavigateToAddNewAddress = onSecondSelected,
                onNavigateToAddressDetail = onSecondaryAction
            )
        }
    }
}
