package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loginFetchCoroutine(viewModel: LoginViewModel) {
    val cartFlow =
        CatchFlow(
            FlowMapper(
                LoginCompletionHandler(viewModel),
                FlowBuilder(
                    RetryFetchLambda(viewModel.authenticationUseCase.cartUseCases.cartSyncPresenter),
                    3
                )
            ),
            LoginErrorHandler(viewModel, 0)
        )
    // collectLatest cancels any unfinished state handling for an older result when a newer result
    // is emitted.
    cartFlow.collectLatest(LoginStateHandler(viewModel))
}
