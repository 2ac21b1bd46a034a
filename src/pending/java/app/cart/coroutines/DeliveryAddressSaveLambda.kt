/*
 * Builds a shipping address from one snapshot of the delivery-address UI state and saves it
 * through the address repository. DeliveryAddressRefreshTask runs when collection starts, and
 * DeliveryAddressEventTask handles each result.
 */
package app.cart.coroutines

import app.checkout.model.AddressType
import app.checkout.model.ShippingAddressItemModel
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class DeliveryAddressSaveLambda(
    private val viewModel: DeliveryAddressViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.cartUseCase.addressRepository
        // The state is read once, so edits made after this point are not part of the saved
        // address.
        val state = viewModel.uiState.value
        val first = state.firstName.validate().text.value
        val last = state.lastName.validate().text.value
        val lines = listOf(state.street.validate().text.value)
        val city = state.city.validate().text.value
        val postal = state.countryCode
        // The dial code is prefixed as plain text; for example, "+44" and "7000" give "+447000".
        val phone = state.dialCode + state.mobileNumber.validate().text.value
        // 0 = house, 1 = office, anything else = 2
        val typeIndex = when (state.addressType) {
            AddressType.House -> 0
            AddressType.Office -> 1
            else -> 2
        }
        val isDefault = state.setDefaultAddress
        val lat = state.latitude.toString()
        val lng = state.longitude.toString()
        // The first argument is -1. It is followed by the names, the street as a one-element list,
        // two fixed string literals, then countryCode, the phone, the type index, the default flag
        // and both coordinates as strings.
        val address = ShippingAddressItemModel(
            -1, first, last, lines, "Qatar", city, "680404", null,
            postal, null, null, null, phone, typeIndex, null, isDefault,
            null, lat, lng
        )
        repository.saveAddress(address)
            .onStart { DeliveryAddressRefreshTask(viewModel).invoke(this) }
            .collectLatest { DeliveryAddressEventTask(viewModel).invoke(it) }
    }
}
