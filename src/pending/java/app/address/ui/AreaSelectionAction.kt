/*
 * Opens the state or city picker: it tells the view model which selector kind to show, then sets
 * the shared expanded state to true so the picker is marked open.
 */
package app.address.ui

import androidx.compose.runtime.MutableState
import app.checkout.model.AddressSelectorKind
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

internal class AreaSelectionAction(
    private val selectionKind: Int,
    private val viewModel: DeliveryAddressViewModel,
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Kind 0 selects STATE; every other value, not just 1, selects CITY.
        when (selectionKind) {
            0 -> {
                viewModel.onIntent(FavoriteRemoveEvent(AddressSelectorKind.STATE))
                expanded.value = true
            }
            else -> {
                viewModel.onIntent(FavoriteRemoveEvent(AddressSelectorKind.CITY))
                expanded.value = true
            }
        }
    }
}
