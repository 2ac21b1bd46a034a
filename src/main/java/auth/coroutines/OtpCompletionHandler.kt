/*
 * Turns on the OTP loading indicator; OtpSendCoroutine calls it when the cart merge flow starts.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

class OtpCompletionHandler(private val viewModel: OtpViewModel) {
    suspend operator fun invoke() {
        viewModel.showLoading()
    }
}
