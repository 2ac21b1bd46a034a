/*
 * Fetches the customer, running PasswordRetryLambda before the flow emits and passing each result,
 * then the view model, to PasswordResultHandlerLambda; newer results cancel unfinished handling.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun PasswordLoadCollector(viewModel: PasswordViewModel) {
    viewModel.authenticationUseCase
        .fetchCustomer()
        .onStart {
            PasswordRetryLambda(viewModel)
        }.collectLatest { value ->
            PasswordResultHandlerLambda(value, viewModel)
        }
}
