/*
 * Collects the authentication use case's completion flow, sets loading on start, resets it on
 * failure and passes each result to OnboardingEventHandler.
 */
package onboarding.flow

import app.ui.onboarding.OnboardingUiState
import kotlinx.coroutines.flow.update
import com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class OnboardingFlowCollector(
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // catch only sees exceptions thrown above it (completeOnboarding and onStart), so a
        // failure inside the event handler is not caught; collectLatest cancels handling of a
        // result when a newer one arrives.
        viewModel.authenticationUseCase.completeOnboarding()
            .onStart(OnboardingCompletionCollector(viewModel))
            .catch { viewModel.uiState.update { OnboardingUiState(loading = false) } }
            .collectLatest(OnboardingEventHandler(viewModel))
    }
}
