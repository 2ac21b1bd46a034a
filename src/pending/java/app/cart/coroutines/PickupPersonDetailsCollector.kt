/*
 * Fills the pickup person form from checkout details. Both outcomes reset the form first. An error
 * then shows the error. A success sets the loading flag from whether a billing address exists.
 * When feature flags are off, it also prefills the name and mobile fields from that address. Then
 * it launches PickupPersonDetailsTask in viewModelScope. The form fields are written directly
 * through their own value holders, not through uiState.update.
 */
package app.cart.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.checkout.model.CheckoutDetailsModel
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.checkout.result.FlowError
import result.FlowResult
import app.checkout.result.FlowSuccess

internal class PickupPersonDetailsCollector(
    private val viewModel: PickupPersonDetailsViewModel
) : FlowCollector<FlowResult<CheckoutDetailsModel>> {

    override suspend fun emit(value: FlowResult<CheckoutDetailsModel>) {
        when (value) {
            is FlowError -> {
                viewModel.resetForm()
                // The cast throws ClassCastException when the error is not an ErrorInfo.
                viewModel.showError(value.error as ErrorInfo)
            }
            is FlowSuccess -> {
                viewModel.resetForm()
                val billing = value.data.billingAddress

                // Loading is true only when a billing address is present.
                viewModel.uiState.update { it.copy(loading = billing != null) }

                if (!viewModel.dataStoreRepository.featureFlags.enableFeatureFlags()) {
                    // A missing address or missing name fills the field with empty text.
                    viewModel.uiState.value.firstName.value = TextFieldValue(billing?.firstname.orEmpty())
                    viewModel.uiState.value.lastName.value = TextFieldValue(billing?.lastname.orEmpty())

                    // Numbers longer than 8 digits carry the country code, which the field does not show
                    val phone = billing?.telephone.orEmpty()
                    if (phone.length > 8) {
                        // For example, "+97455512345" has 12 characters and becomes "55512345". A
                        // string of 8 characters or fewer is kept unchanged.
                        viewModel.uiState.value.mobileNumber.value =
                            TextFieldValue(phone.replace("+974", ""))
                    } else {
                        viewModel.uiState.value.mobileNumber.value = TextFieldValue(phone)
                    }
                }

                viewModel.viewModelScope.launch {
                    // The task receives the scope of the newly launched coroutine, so it is
                    // cancelled together with viewModelScope.
                    PickupPersonDetailsTask(viewModel)(this)
                }
            }
            else -> Unit
        }
    }

}
