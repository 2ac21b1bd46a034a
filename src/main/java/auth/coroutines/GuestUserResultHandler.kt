/*
 * Handles each guest send-OTP result. An error is logged and shown inline on the sign-in field.
 * Success navigates to the OTP screen, carrying the dial code, the typed number, the delivery
 * method, whether the flow came from the delivery address, and the email. The dial code and number
 * are read from stateHolder, while the other values come from uiState or the view model.
 */
package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.guest.ui.NavigateToOtp
import app.logging.LoggerHolder
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel

/**
 * Collector for processing the result of send OTP.
 */
class GuestUserResultHandler(
    private val viewModel: GuestUserViewModel,
) : kotlinx.coroutines.flow.FlowCollector<FlowResult> {
    override suspend fun emit(value: FlowResult) {
        when (value) {
            is FlowError -> {
                LoggerHolder.logger.log((value.error as ErrorMessage).toString())
                val error = value.error as ErrorMessage
                // The error is shown on the field itself and not in a snackbar, so it stays
                // visible next to the input.
                viewModel.uiState.value.signInField.showError(error)
            }

            is FlowSuccess -> {

                // A null dial code is passed as an empty string, which gives NavigateToOtp a
                // non-null value.
                viewModel.sendRequest(
                    NavigateToOtp(
                        viewModel.stateHolder.value.dialCode
                            ?: "",
                        viewModel.stateHolder.value.signInField.getValue().text,
                        viewModel.deliveryMethod,
                        viewModel.uiState.value.isFromDeliveryAddress,
                        viewModel.uiState.value.email.getValue().text,
                    ),
                )
            }
        }
    }
}
