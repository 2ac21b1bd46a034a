/*
 * Handles the OTP login result: a success starts OtpSendCoroutine, and an error writes the
 * resolved error text into the OTP state and ends loading.
 */
package auth.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun OtpErrorMessageLambda(
    data: FlowResult,
    otpViewModel: OtpViewModel
) {
    if (data is FlowSuccess) {
        // launch returns at once, so this handler does not wait for the send. The job belongs to
        // viewModelScope, so collectLatest cancelling this handler does not cancel it.
        otpViewModel.viewModelScope.launch { OtpSendCoroutine(otpViewModel)() }
    } else if (data is FlowError) {
        otpViewModel.uiState.update {
            // The error must be an ErrorMessage, or the cast throws. The when expression below is
            // exhaustive, so StringText and ResourceMessage cover every ErrorMessage; a
            // ResourceMessage is resolved through the application context.
            val error = data.error as ErrorMessage
            val applicationContext = otpViewModel.application.applicationContext
            it.copy(
                otpErrorText = when (error) {
                    is StringText -> error.value
                    is ResourceMessage -> applicationContext.getString(error.resId)
                },
                otpValidState = true,
                loading = false
            )
        }
    }
}
