/*
 * Fetches registration through the use case and routes the outcome to the registration view model.
 * The submitting state is marked before the flow starts. A FlowSuccess becomes a
 * RegistrationSuccess request, and a FlowError is turned into plain text and shown as a snackbar.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import registration.RegistrationSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class RegistrationInitialLoader(
    private val viewModel: RegistrationViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.authenticationUseCase.fetchRegistration()
            .onStart {
                viewModel.markSubmitting()
            }.catch {
                viewModel.clearFieldErrors()
            }
            .collectLatest { result ->
                when (result) {
                    is FlowSuccess -> {
                        viewModel.sendRequest(
                            RegistrationSuccess
                        )
                    }

                    is FlowError -> {
                        val error = result.error
                        val context = viewModel.context.applicationContext
                        // A StringText supplies its text directly, while a ResourceMessage is
                        // resolved by its resource id against the application context.
                        val message = when (val message = error) {
                            is StringText -> message.value
                            is ResourceMessage -> context.getString(message.resId)
                        }
                        viewModel.showSnackbar(message, iconRes = 2131231145)
                    }

                }
            }
    }
}
