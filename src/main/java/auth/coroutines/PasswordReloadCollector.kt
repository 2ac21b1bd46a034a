/*
 * Puts the password view model into its loading state through showLoading.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel

internal suspend fun PasswordReloadCollector(viewModel: PasswordViewModel) {
    viewModel.showLoading()
}
