/*
 * Verifies the delete-account OTP. It builds a request from the stored value and the OTP typed
 * into the UI state. Loading is marked when collection starts, and OtpFlowErrorHandler clears it
 * if the flow throws. Each emitted result goes to PasswordResultCollector.
 */
package auth.coroutines

import app.auth.model.DeleteAccountOtpVerifyRequestModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class OtpSubmitJob(private val viewModel: OtpViewModel) {

    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.authenticationUseCase.verifyDeleteAccountOtp(
            DeleteAccountOtpVerifyRequestModel(
                value = viewModel.dataStoreRepository.currentValue(),
                otp = viewModel.uiState.value.otp,
            )
        )
            .onStart {
                viewModel.uiState.update {
                    it.copy(loading = true)
                }
            }
            .catch {
                OtpFlowErrorHandler(viewModel)(this, it)
            }
            .collectLatest {
                // collectLatest cancels a handler that is still running when a newer result
                // arrives, so the handler's one-second wait can be cut short.
                PasswordResultCollector(viewModel)(it)
            }
    }
}
