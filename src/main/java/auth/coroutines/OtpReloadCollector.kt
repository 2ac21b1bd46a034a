/*
 * Puts the OTP view model into its loading state through showLoading.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

internal suspend fun OtpReloadCollector(viewModel: OtpViewModel) {
    viewModel.showLoading()
}
