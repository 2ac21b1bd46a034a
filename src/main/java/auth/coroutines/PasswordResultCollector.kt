/*
 * Applies the result of the delete-account OTP verification to the OTP view model. On success it
 * waits one second, starts OtpFetchCoroutine and clears the OTP error state. On error it shows the
 * message in a snackbar and stores the same text as the OTP error, with otpValidState set to true.
 */
package auth.coroutines

import androidx.lifecycle.viewModelScope
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.ui.text.ErrorMessage
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PasswordResultCollector(private val viewModel: OtpViewModel) {

    suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowSuccess -> {
                delay(1000L)
                // Launching in viewModelScope detaches the fetch from this collection, so a later
                // cancellation of the collector does not stop it.
                viewModel.viewModelScope.launch { OtpFetchCoroutine(viewModel)() }
                // An empty otpErrorText and a false otpValidState reverse what the error branch
                // below sets.
                viewModel.uiState.update {
                    it.copy(
                        otpErrorText = "",
                        otpValidState = false
                    )
                }
            }

            is FlowError -> {
                val message = (result.error as ErrorMessage?)?.let { error ->
                    when (error) {
                        is StringText -> {
                            error.value
                        }

                        is ResourceMessage -> {
                            viewModel.application.applicationContext.getString(error.resId)
                        }
                    }
                }

                // The snackbar is shown before the state update, so the message appears even while
                // the field error is still being written.
                viewModel.showSnackbar(message, leadingIcon = 2131231145)

                viewModel.uiState.update {
                    // The error text is resolved again for every update attempt.
                    val error = result.error as ErrorMessage
                    val context = viewModel.application.applicationContext
                    it.copy(
                        otpErrorText = when (error) {
                            is StringText -> {
                                error.value
                            }

                            is ResourceMessage -> {
                                context.getString(error.resId)
                            }
                        },
                        otpValidState = true
                    )
                }
            }
        }
    }
}
