/*
 * Forwards a bottom-sheet request for the state or city picker to AddBillingAddressViewModel and
 * sets busyState to true, which StateOrCityPickedLambda later sets back to false.
 */
package app.billing

import app.checkout.model.AddressSelectorKind
import androidx.compose.runtime.MutableState
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

internal class SelectStateOrCityLambda(
    private val index: Int,
    private val viewModel: AddBillingAddressViewModel,
    private val busyState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Index 0 opens the state selector, and every other index, negatives included, opens the
        // city selector.
        when (index) {
            0 -> {
                this.viewModel.handleIntent(UpdateBottomSheetType(AddressSelectorKind.STATE))
                busyState.value = true
            }
            else -> {
                this.viewModel.handleIntent(UpdateBottomSheetType(AddressSelectorKind.CITY))
                busyState.value = true
            }
        }
    }
}
