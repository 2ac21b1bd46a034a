/*
 * Calls showLoading on the OTP view model and nothing else.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

internal suspend fun otpCompleteCoroutine(viewModel: OtpViewModel) {
    viewModel.showLoading()
}
