/*
 * Shows the OTP loading state when the login flow starts; the receiver is unused.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.OtpRetryLambda(otpViewModel: OtpViewModel) {
    otpViewModel.showLoading()
}
