/*
 * Shows the loading indicator; otpVerifyAction runs it at the start of its flow, before the first
 * emission.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

internal suspend fun OtpViewModel.otpRefreshAction() {
    showLoading()
}
