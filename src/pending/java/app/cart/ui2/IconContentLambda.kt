/*
 * Shows a truck icon plus label, choosing the primary icon when the option matches the selected
 * one and the filled gray icon otherwise.
 */
package app.cart.ui2

import androidx.compose.runtime.Composable
import app.model.DeliveryOption
import app.ui.shared.IconWithLabel
import com.bumptech.glide.y

// Composable: renders icon based on first vs second
class IconContentLambda(
    private val first: DeliveryOption,
    private val second: DeliveryOption?,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Options are compared by name, not by identity; when second is null, the safe call puts
        // null on the right-hand side.
        val icon = if (first.name == second?.name) {
            R.drawable.ic_truck_primary
        } else {
            R.drawable.ic_truck_filled_gray
        }
        IconWithLabel(y(icon), null)
    }
}
