/*
 * Builds a ShippingAddressItemModel from the current UI state, saves it through locationService
 * and drives the returned flow. DeleteAddressRefreshLambda marks the view model pending on start,
 * DeleteAddressStateCoroutine5 receives any upstream exception, and DeleteAddressEventLambda
 * handles each result. The state is read once, so later edits are not sent with this request.
 */
package account.presentation.coroutines

import app.checkout.model.AddressType
import app.checkout.model.ShippingAddressItemModel
import app.util.AddressHelpers
import fields.value
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

// Sends the address from the current UI state and handles the results
internal class DeleteAddressSubmitLambda(
    val viewModel: DeleteAddressViewModel,
    continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val currentState = viewModel.uiState.value

        val request = ShippingAddressItemModel(
            id = -1,
            firstname = currentState.firstName.validated().value.text,
            lastname = currentState.lastName.validated().value.text,
            street = AddressHelpers.toStreetList(currentState.street.validated().value.text),
            city = "Doha",
            postcode = "680404",
            countryCode = currentState.countryCode,
            telephone = currentState.mobileNumber.validated().value.text,
            typeOfAddress = when (currentState.addressType) {
                // The address type is sent as a number: House 0, Office 1 and any other type 2.
                AddressType.House -> 0
                AddressType.Office -> 1
                else -> 2
            },
            isDefaultAddress = currentState.setDefaultAddress,
            otherInstructions = currentState.additionalInstructions.text,
            latitude = currentState.latitude.toString(),
            longitude = currentState.longitude.toString()
        )

        val loadedFlow = viewModel.locationService.saveCustomerAddress(request)
        // collectLatest cancels the handling of one result if a newer result arrives before that
        // handling finishes.
        loadedFlow
            .onStart(DeleteAddressRefreshLambda(viewModel))
            .catch(DeleteAddressStateCoroutine5(viewModel))
            .collectLatest(DeleteAddressEventLambda(viewModel))
    }
}
