/*
 * Builds an address update request from the billing form state, sends it through the checkout
 * repository, and collects the result flow. Text fields come from each field's annotated string,
 * and the street is wrapped into a one-element list. Region id, name and code all come from the
 * selected state-or-area option and are null when none is selected. A refresh lambda runs when
 * collection starts, and each result goes to an event collector.
 */
package app.cart.coroutines

import app.checkout.model.CustomerAddressRegionModel
import app.checkout.model.UpdateCustomerAddressRequestModel
import app.delivery2.toSingletonList
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun SubmitBillingAddressTask(viewModel: AddBillingAddressViewModel) {
    // The mobile number joins the dial code and the typed digits with no separator, so "1" and
    // "5550100" give "15550100". Latitude and longitude are sent as their String.valueOf text, and
    // the function suspends until the update flow completes.
    viewModel.checkoutUseCase.repository.updateBillingAddress(
        updateCustomerAddressRequestModel = UpdateCustomerAddressRequestModel(
            id = viewModel.uiState.value.addressId,
            firstName = viewModel.uiState.value.firstName.value.annotatedString.text,
            lastName = viewModel.uiState.value.lastName.value.annotatedString.text,
            street = (viewModel.uiState.value.street.value.annotatedString.text).toSingletonList(),
            city = viewModel.uiState.value.city.value.annotatedString.text,
            region = CustomerAddressRegionModel(
                id = viewModel.uiState.value.stateOrAreaSelected?.index,
                regionName = viewModel.uiState.value.stateOrAreaSelected?.label,
                regionCode = viewModel.uiState.value.stateOrAreaSelected?.value,
            ),
            countryId = viewModel.uiState.value.countryCode,
            stateOrArea = viewModel.uiState.value.stateOrArea.value.annotatedString.text,
            mobileNumber = "${viewModel.uiState.value.dialCode}${viewModel.uiState.value.mobileNumber.value.annotatedString.text}",
            avenue = "",
            building = "",
            dialCode = "1",
            additionalInstructions = viewModel.uiState.value.additionalInstructions.annotatedString.text,
            latitude = java.lang.String.valueOf(viewModel.uiState.value.latitude),
            longitude = java.lang.String.valueOf(viewModel.uiState.value.longitude),
            customAttributes = null,
        )
    ).onStart(
        AddBillingAddressRefreshLambda(
            viewModel
        ),
    ).collectLatest(
        AddBillingAddressEventCollector(viewModel),
    )
}
