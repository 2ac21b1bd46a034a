/*
 * Puts the OTP view model into loading; OtpLoadCollector's start action.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

internal suspend fun OtpRefreshCollector(viewModel: OtpViewModel) {
    viewModel.showLoading()
}
