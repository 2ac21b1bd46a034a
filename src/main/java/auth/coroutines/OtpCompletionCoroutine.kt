/*
 * Suspending callable that only turns on the OTP view model's loading indicator.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

class OtpCompletionCoroutine(private val viewModel: OtpViewModel) {
    suspend operator fun invoke() {
        viewModel.showLoading()
    }
}
