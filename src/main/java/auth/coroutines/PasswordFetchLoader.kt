/*
 * Fetches the customer for the password screen: loading is shown before the flow emits, then each
 * result goes to PasswordResultHandler, a newer one cancelling unfinished handling.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun PasswordFetchLoader(viewModel: PasswordViewModel) {
    viewModel.authenticationUseCase
        .fetchCustomer()
        .onStart {
            PasswordRefreshCollector(viewModel)
        }.collectLatest { value ->
            PasswordResultHandler(viewModel, value)
        }
}
