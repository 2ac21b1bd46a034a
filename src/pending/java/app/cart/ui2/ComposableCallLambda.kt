/*
 * Renders one delivery option with its click handler and the current selection, passing the same
 * three arguments to whichever composable kind selects.
 */
package app.cart.ui2

import androidx.compose.runtime.Composable
import app.bridge.DeliveryMethodOption
import app.model.DeliveryOption
import app.routing.mapToOption

// Delegates to one of two delivery option composables, chosen by kind
class ComposableCallLambda(
    private val state: DeliveryOption,
    private val onClick: () -> Unit,
    private val selected: DeliveryOption?,
    private val kind: Int
) {
    @Composable
    operator fun invoke() = when (kind) {
        // Only kind 0 uses mapToOption; any other value, such as 1 or -1, falls through to
        // DeliveryMethodOption.
        0 -> mapToOption(state = state, onClick = onClick, selected = selected)
        else -> DeliveryMethodOption(state = state, onClick = onClick, selected = selected)
    }
}
