/*
 * Takes the option picked in the state or city sheet, sends it to the view model as UpdateState or
 * UpdateCity, and sets busyState back to false in both branches.
 */
package app.billing

import app.checkout.model.DisplayText
import app.checkout.model.SelectableOption
import androidx.compose.runtime.MutableState
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

internal class StateOrCityPickedLambda(
    private val index: Int,
    private val viewModel: AddBillingAddressViewModel,
    private val busyState: MutableState<Boolean>,
) : Function1<Any?, Unit> {
    override fun invoke(option: Any?) {
        when (index) {
            0 -> {
                // The option must be null or a SelectableOption here, or the cast throws; a null
                // pick sends no intent but busyState is still cleared.
                val picked = option as SelectableOption?
                if (picked != null) {
                    this.viewModel.handleIntent(UpdateState(picked))
                }
                busyState.value = false
            }
            else -> {
                val picked = option as DisplayText?
                if (picked != null) {
                    this.viewModel.handleIntent(UpdateCity(picked))
                }
                busyState.value = false
            }
        }
    }
}
