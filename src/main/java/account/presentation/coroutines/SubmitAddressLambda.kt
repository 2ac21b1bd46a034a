/*
 * Submits the address form held in the view model's current UI state through
 * locationService.submitAddress and reacts to the returned flow. RefreshAddressesLambda marks the
 * view model pending on start, and DeleteAddressStateCoroutine receives any exception with the
 * value 1. DeleteAddressResultLambda handles each result, showing a snackbar on error or sending
 * DeleteAddressSuccess on success.
 */
package account.presentation.coroutines

import app.checkout.model.UpdateCustomerAddressRequestModel
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import delivery.toSingletonList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class SubmitAddressLambda(private val viewModel: DeleteAddressViewModel, continuation: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Each field reads uiState.value while the request is built. Text fields send the annotated
    // text of fieldValue(), and street is wrapped as a one-element list. addressType is sent as
    // its ordinal in string form, so the third enum constant gives "2". Latitude and longitude are
    // sent through toString().
    viewModel.locationService.submitAddress(
        UpdateCustomerAddressRequestModel(
            addressId = viewModel.uiState.value.addressId,
            firstname = viewModel.uiState.value.firstName.fieldValue().annotated.text,
            lastname = viewModel.uiState.value.lastName.fieldValue().annotated.text,
            street = viewModel.uiState.value.street.fieldValue()
                .annotated.text.toSingletonList(),
            city = "Doha",
            newCity = null,
            postcode = viewModel.uiState.value.countryCode,
            countryCode = null,
            region = null,
            telephone = viewModel.uiState.value.mobileNumber.fieldValue().annotated.text,
            typeOfAddress = viewModel.uiState.value.addressType.ordinal.toString(),
            otherInstructions = viewModel.uiState.value.additionalInstructions.annotated.text,
            latitude = viewModel.uiState.value.latitude.toString(),
            longitude = viewModel.uiState.value.longitude.toString(),
            setDefaultAddress = viewModel.uiState.value.setDefaultAddress
        )
    ).onStart(RefreshAddressesLambda(viewModel))
        .catch(DeleteAddressStateCoroutine(1, viewModel))
        .collectLatest(DeleteAddressResultLambda(viewModel))
}
}
