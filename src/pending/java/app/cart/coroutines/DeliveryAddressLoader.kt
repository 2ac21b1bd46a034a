/*
 * Sends the delivery address form to the checkout use case and routes the outcome. The request is
 * built from the current UI state. The resulting flow passes through map with
 * DeliveryAddressRefresher2 and through catch with DeliveryAddressErrorHandler, and
 * DeliveryAddressEventCollector handles each result.
 */
package app.cart.coroutines

import app.checkout.model.UpdateCustomerAddressRequestModel
import app.delivery2.toSingletonList
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

/**
 * Sends the updated delivery address and handles the result.
 */
class DeliveryAddressLoader(
    private val viewModel: DeliveryAddressViewModel
) : SuspendingCoroutine {

    override suspend operator fun invoke() {

        // Each request field is read separately from _uiState.value as invoke runs.
        // mobileNumberWithDialCode joins dialCode and mobileNumber with no separator, so "+1" and
        // "5550100" give "+15550100". addressType is the enum ordinal as text, such as "0" for the
        // first constant. Latitude and longitude are sent in their toString form, and
        // useAsPrimaryAddress copies setDefaultAddress.
        FlowUtils.collect(
            catch(
                map(
                    flow = viewModel.checkoutUseCase.updateCustomerAddress(
                        UpdateCustomerAddressRequestModel(
                            addressId = viewModel._uiState.value.addressId,
                            firstName = viewModel._uiState.value.firstName.value,
                            lastName = viewModel._uiState.value.lastName.value,
                            street = viewModel._uiState.value.street.value.toSingletonList(),
                            country = "Qatar",
                            city = viewModel._uiState.value.city.value,
                            region = viewModel._uiState.value.stateOrArea,
                            mobileNumberWithDialCode = viewModel._uiState.value.dialCode + viewModel._uiState.value.mobileNumber.value,
                            addressType = viewModel._uiState.value.addressType.ordinal.toString(),
                            latitude = viewModel._uiState.value.latitude.toString(),
                            longitude = viewModel._uiState.value.longitude.toString(),
                            useAsPrimaryAddress = viewModel._uiState.value.setDefaultAddress
                        )
                    ),
                    mapper = DeliveryAddressRefresher2(
                        viewModel = viewModel
                    )
                ),
                DeliveryAddressErrorHandler(
                    retry = 0,
                    viewModel = viewModel,
                ),
            ),
            DeliveryAddressEventCollector(viewModel)
        )
    }
}
