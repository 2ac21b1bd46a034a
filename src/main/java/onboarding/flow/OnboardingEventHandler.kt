/*
 * Handles each result of the onboarding-completion flow: a success asks for navigation to the main
 * screen, an error is shown in a snackbar, and any other result does nothing.
 */
package onboarding.flow

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.onboarding.OnboardingNavigationEvent
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel

internal class OnboardingEventHandler(
    private val viewModel: OnboardingViewModel
) : suspend (FlowResult) -> Unit {
    override suspend fun invoke(input: FlowResult) {
        if (input is FlowSuccess) {
            viewModel.sendRequest(OnboardingNavigationEvent.MainScreen)
        } else if (input is FlowError) {
            // The cast requires the error to be an ErrorMessage; any other type throws
            // ClassCastException here.
            val errMessage = input.error as ErrorMessage
            val applicationContext = viewModel.application.applicationContext
            // This when has no else branch, so it compiles only because StringText and
            // ResourceMessage cover every ErrorMessage subtype; resource ids are turned into text
            // through the application context.
            val message = when (errMessage) {
                is StringText -> errMessage.value
                is ResourceMessage -> applicationContext.getString(errMessage.resId)
            }
            viewModel.showSnackbar(message)
        }
    }
}
