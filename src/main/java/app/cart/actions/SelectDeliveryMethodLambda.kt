/*
 * Callback that sends UpdateDeliveryMethod(DeliveryOption.Delivery) to the view model and then
 * sets visibleState to false. Both kind values run the same two steps in the same order.
 * DeliveryMethodScreenLambda builds kind 1 for CartBottomSheet and kind 0 for OrderSummarySheet.
 */
package app.cart.actions

import androidx.compose.runtime.MutableState
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import app.model.DeliveryOption

class SelectDeliveryMethodLambda(
    @JvmField val viewModel: DeliveryMethodViewModel,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {

                viewModel.processIntent(
                    UpdateDeliveryMethod(DeliveryOption.Delivery)
                )
                visibleState.value = false
            }

            else -> {
                viewModel.processIntent(
                    UpdateDeliveryMethod(DeliveryOption.Delivery)
                )
                visibleState.value = false
            }
        }
    }
}
