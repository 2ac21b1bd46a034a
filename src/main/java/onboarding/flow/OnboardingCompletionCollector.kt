/*
 * Sets the onboarding screen to loading when the completion flow starts; OnboardingFlowCollector
 * passes an instance of it to onStart.
 */
package onboarding.flow

import app.checkout.result.FlowResult
import app.ui.onboarding.OnboardingUiState
import com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Puts the screen into the loading state when the flow starts.
internal class OnboardingCompletionCollector(
    private val viewModel: OnboardingViewModel
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        // The lambda ignores the previous state and builds a new OnboardingUiState, so every other
        // field goes back to its constructor default.
        viewModel.uiState.update {
            OnboardingUiState(loading = true)
        }
    }
}
