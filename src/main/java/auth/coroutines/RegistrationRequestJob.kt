/*
 * Sends the registration OTP with data built by the view model and runs a start hook first. Any
 * thrown exception only clears the field errors, and each emitted result goes to the registration
 * result collector.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class RegistrationRequestJob(
    private val viewModel: RegistrationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.authenticationUseCase.sendRegistrationOtp(
            viewModel.buildSubmitData()
        )
            .onStart { RegistrationDismissAction(viewModel)(this) }
            .catch { viewModel.clearFieldErrors() }
            .collectLatest(RegistrationResultCollector(viewModel))
    }
}
