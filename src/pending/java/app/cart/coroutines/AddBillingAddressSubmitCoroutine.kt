/*
 * Builds an address from the billing form state, saves it through the address repository, and
 * hands each result to AddBillingAddressEventCollector2.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import flowutils.mapResult
import kotlinx.coroutines.flow.collectLatest
import app.checkout.model.CustomerAddressRegionModel
import app.checkout.model.ShippingAddressItemModel

suspend fun AddBillingAddressSubmitCoroutine(viewModel: AddBillingAddressViewModel) {
    val cartRepository = viewModel.cartUseCase.addressRepository
    // The state is read once, so edits made after this point are not part of the saved address.
    val currentData = viewModel.uiState.value
    // Most text fields use each field's validate() text, while otherInstructions uses the raw
    // text. The telephone is the dial code followed directly by the number with no separator. A
    // null stateOrAreaSelected leaves all three region fields null. Coordinates are stored as
    // strings.
    val address = ShippingAddressItemModel(
        id = -1,
        firstname = currentData.firstName.validate().text,
        lastname = currentData.lastName.validate().text,
        street = listOf(currentData.street.validate().text),
        city = currentData.city.validate().text,
        postcode = "680404",
        countryCode = currentData.countryCode,
        region = CustomerAddressRegionModel(
            region = currentData.stateOrAreaSelected?.index,
            regionCode = currentData.stateOrAreaSelected?.label,
            regionId = currentData.stateOrAreaSelected?.value
        ),
        regionname = currentData.stateOrArea.validate().text,
        telephone = currentData.dialCode.plus(currentData.mobileNumber.validate().text),
        typeOfAddress = 1,
        alternateNumber = "",
        isDefaultAddress = false,
        otherInstructions = currentData.additionalInstructions.text,
        latitude = currentData.latitude.toString(),
        longitude = currentData.longitude.toString()
    )
    // collectLatest cancels the handling of an earlier result when a newer one arrives.
    cartRepository.saveAddress(address).mapResult(viewModel::AddBillingAddressRefresh).collectLatest { result ->
        AddBillingAddressEventCollector2(viewModel, result)
    }
}
