/*
 * Sends the first guest OTP to the dial code and number in stateHolder, then passes each result to
 * GuestUserResultHandler. Loading is set in onStart and cleared in onCompletion, on any ending.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import app.auth.model.SendOtpRequestModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GuestUserSubmitAction(
    private val viewModel: GuestUserViewModel,
) {
    suspend fun invoke() {
        val phoneNumber = viewModel.stateHolder.value
        // A null dial code is dropped, so dial code "+1" and text "5551234" give "+15551234",
        // while a null dial code gives "5551234" alone.
        val request =
            SendOtpRequestModel(
                mobile = "${phoneNumber.dialCode.orEmpty()}${viewModel.stateHolder.value.signInField.getValue().text}",
                isResend = false,
                isWhatsapp = false,
            )
        viewModel.authenticationUseCase
            .sendGuestOtp(request)
            .onStart { GuestUserStateUpdater(viewModel).invoke() }
            .onCompletion { viewModel.uiState.update { state -> state.copy(loading = false) } }
            .collectLatest { GuestUserResultHandler(viewModel).emit(it) }
    }
}
