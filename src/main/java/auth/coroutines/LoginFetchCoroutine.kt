/*
 * Runs ProductSyncLambda against the authentication repository as a cold flow and passes each
 * emission to LoginStateHandler.
 */
package auth.coroutines

import app.auth3.ProductSyncLambda
import app.checkout.result.FlowResult
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal suspend fun loginFetchCoroutine(viewModel: LoginViewModel) {
    // LoginCompletionHandler runs before the first emission, and upstream exceptions are caught
    // and routed to LoginErrorHandler instead of reaching the caller.
    val cartFlow =
        flow<Any?> { ProductSyncLambda(viewModel.authenticationUseCase.repository).invoke(this) }
            .onStart { LoginCompletionHandler(viewModel)() }
            .catch { LoginErrorHandler(viewModel, 0)() }
    // Each emission must be a FlowResult or the cast throws.
    cartFlow.collectLatest { LoginStateHandler(viewModel)(it as FlowResult) }
}
