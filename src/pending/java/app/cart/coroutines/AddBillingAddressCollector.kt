/*
 * Handles each result of the billing address load and clears loading first on both paths. On
 * success it copies the stored billing address into the form, and on error it passes the error to
 * the view model. Text fields are written through setValue on the field holders of the current
 * state. Flags and selections are written by replacing the whole state with update and copy.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import app.checkout.model.CheckoutDetailsModel
import app.checkout.model.SelectableOption
import app.common.error.ErrorInfo
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.compose.TextValue
import app.ui.state.LoadStatus
import kotlinx.coroutines.flow.update

class AddBillingAddressCollector(
    private val viewModel: AddBillingAddressViewModel
) : suspend (FlowResult) -> Unit {

    override suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowSuccess -> {
                viewModel.clearLoading()
                // The cast assumes a success from this load always carries a CheckoutDetailsModel;
                // any other type throws ClassCastException.
                val model = result.data as CheckoutDetailsModel
                val address = model.billingAddress
                val content = LoadStatus.Loaded
                if (address != null) {
                    // Each missing part becomes an empty string, only the first street line is
                    // taken, and the email comes from the model rather than from the address.
                    viewModel._uiState.value.firstName.setValue(TextValue(value = address.firstname ?: ""))
                    viewModel._uiState.value.lastName.setValue(TextValue(value = address.lastname ?: ""))
                    viewModel._uiState.value.street.setValue(TextValue(value = address.street?.firstOrNull() ?: ""))
                    viewModel._uiState.value.city.setValue(TextValue(value = address.city ?: ""))
                    viewModel._uiState.value.stateOrArea.setValue(TextValue(value = address.region?.label ?: ""))
                    viewModel._uiState.value.mobileNumber.setValue(TextValue(value = address.telephone ?: ""))
                    viewModel._uiState.value.emailAddress.setValue(TextValue(value = model.email ?: ""))

                    // A non-blank phone number marks the billing address as set; a null or blank
                    // one clears the flag.
                    if (!address.telephone.isNullOrBlank()) {
                        viewModel._uiState.update { it.copy(setBillingAddress = true) }
                    } else {
                        viewModel._uiState.update { it.copy(setBillingAddress = false) }
                    }

                    if (!address.country.isNullOrBlank()) {
                        viewModel._uiState.value.country.setValue(TextValue(value = address.country))
                    } else {
                        // With no country on the address, the view model's current country is
                        // used, or Qatar when that is null too.
                        viewModel._uiState.value.country.setValue(TextValue(value = viewModel._uiState.value.currentCountry ?: "Qatar"))
                    }

                    // The lookup result is not used
                    val areaLabel = address.region?.label
                    viewModel._uiState.value.stateOrAreaList?.any { areaLabel == it?.label }

                    viewModel.observeState()
                    // The selected area is built from the address region's id, label and code,
                    // each of which is null when the region is null.
                    viewModel._uiState.update {
                        it.copy(
                            additionalInstructions = TextValue(value = address.otherInstructions ?: ""),
                            stateOrAreaSelected = SelectableOption(address.region?.id, address.region?.label, address.region?.code),
                            stateOrAreaErrorStatus = content
                        )
                    }
                } else {
                    // Without a billing address the form fields are left as they are and only the
                    // state-or-area status is marked loaded.
                    viewModel._uiState.update {
                        it.copy(stateOrAreaErrorStatus = LoadStatus.Loaded)
                    }
                }
            }
            is FlowError -> {
                viewModel.clearLoading()
                viewModel.setError(result.error as ErrorInfo)
            }
        }
    }
}
