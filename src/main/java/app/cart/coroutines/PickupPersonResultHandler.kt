/*
 * Handles a pickup person request result: an error resets the form and shows an error snackbar,
 * while a success either navigates away or reloads the pickup details.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import pickup.NavigateBack
import pickup.NavigateToDetails
import app.navigation.CheckoutStep
import androidx.lifecycle.viewModelScope
import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import kotlinx.coroutines.launch

class PickupPersonResultHandler(private val viewModel: PickupPersonDetailsViewModel) : suspend (Result2<*>) -> Unit {
    override suspend fun invoke(result: Result2<*>) {
        if (result is FlowError) {
            viewModel.resetForm()
            viewModel.showSnackbar("Something Went Wrong", leadingIcon = R.drawable.ic_toast_error)
            return
        }

        // Any result that is neither an error nor a success is ignored.
        if (result !is FlowSuccess) return

        val state = viewModel.uiState

        // Navigation happens only when isBillingAddress is not the string "true" and
        // billingAddressAvailable is not true, so a null availability counts as not available.
        val shouldNavigateBack =
            viewModel.isBillingAddress != "true" &&
                state.value.billingAddressAvailable != true

        if (shouldNavigateBack) {
            viewModel.resetForm()

            // Coming from the checkout step goes back; any other origin opens the details screen
            // with the entered dial code and number.
            if (state.value.fromScreen == CheckoutStep.CHECKOUT) {
                viewModel.sendRequest(NavigateBack)
            } else {
                viewModel.sendRequest(
                    NavigateToDetails(
                        phoneCode = viewModel.dialCode,
                        phoneNumber = viewModel.mobile
                    )
                )
            }
            return
        }

        viewModel.viewModelScope.launch { pickupPersonDetailsLoader2(viewModel) }
    }
}
