/*
 * Handles a picker's result: it casts the picked value to the type for its kind, forwards a
 * non-null pick to the view model as a state or city selection event, then sets the shared
 * expanded state to false.
 */
package app.address.ui

import androidx.compose.runtime.MutableState
import app.checkout.model.DisplayText
import app.checkout.model.SelectableOption
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

internal class AreaSelectionResultHandler(
    private val selectionKind: Int,
    private val viewModel: DeliveryAddressViewModel,
    private val expandedState: MutableState<Boolean>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Kind 0 expects a SelectableOption and any other kind a DisplayText. A null value skips
        // the intent but still closes the picker, while a value of the wrong type throws
        // ClassCastException before the picker closes.
        when (selectionKind) {
            0 -> {
                (value as SelectableOption?)?.let {
                    viewModel.onIntent(StateSelectedEvent(it))
                }
                expandedState.value = false
            }
            else -> {
                (value as DisplayText?)?.let {
                    viewModel.onIntent(CitySelectedEvent(it))
                }
                expandedState.value = false
            }
        }
    }
}
