/*
 * Builds an address model from the billing form's current UI state, submits it through the
 * add-address use case, and calls proceedPayment for each emission of the returned flow.
 */
package app.cart.coroutines

import app.checkout.model.ShippingAddressItemModel
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun AddBillingAddressSubmit(viewModel: AddBillingAddressViewModel) {
    // Every field is read from uiState.value once, at call time. The id, zipCode, isDefault,
    // company and isDefaultBilling values are fixed. mobileNumber joins dialCode and the typed
    // number with no separator, so "+1" and "5550100" give "+15550100".
    val item = ShippingAddressItemModel(
        id = -1,
        firstName = viewModel.uiState.value.firstName.value.text,
        lastName = viewModel.uiState.value.lastName.value.text,
        line1 = listOf(viewModel.uiState.value.street.value.text),
        city = viewModel.uiState.value.city.value.text,
        zipCode = "680404",
        countryCode = viewModel.uiState.value.countryCode,
        stateCode = viewModel.uiState.value.stateOrAreaSelected?.value,
        areaCode = viewModel.uiState.value.stateOrArea.value.text,
        mobileNumber = viewModel.uiState.value.dialCode + viewModel.uiState.value.mobileNumber.value.text,
        isDefault = 1,
        company = "",
        isDefaultBilling = false,
        additionalInstructions = viewModel.uiState.value.additionalInstructions.text,
        latitude = viewModel.uiState.value.latitude.toString(),
        longitude = viewModel.uiState.value.longitude.toString()
    )
    // setEditable runs before the use case emits, and collectLatest cancels a still-running
    // proceedPayment when a newer emission arrives.
    viewModel.cartUseCase.addAddressUseCase(item).onStart {
        viewModel.setEditable()
    }.collectLatest {
        viewModel.proceedPayment()
    }
}
