/*
 * Puts the password view model into loading; PasswordFetchLoader's start action.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel

internal suspend fun PasswordRefreshCollector(viewModel: PasswordViewModel) {
    viewModel.showLoading()
}
