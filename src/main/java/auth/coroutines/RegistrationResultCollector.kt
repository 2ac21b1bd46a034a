/*
 * Handles the registration OTP result: success launches navigation with the returned model, and
 * failure shows the error message in a snackbar with a fixed icon.
 */
package auth.coroutines

import androidx.lifecycle.viewModelScope

import app.auth.model.SendRegistrationOtpSuccessModel
import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import kotlinx.coroutines.launch
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class RegistrationResultCollector(
    private val viewModel: RegistrationViewModel
) : suspend (FlowResult) -> Unit {
    override suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowSuccess -> {
                val state = result.data as SendRegistrationOtpSuccessModel
                // Navigation runs as a new coroutine in viewModelScope, not inside the collector,
                // so a later value reaching collectLatest does not cancel it.
                viewModel.viewModelScope.launch(
                    block = RegistrationNavigationHandler(state, viewModel = viewModel)
                )
            }
            is FlowError -> {
                // Text errors show as they are, resource errors are read through the application
                // context, and any other kind passes null as the text.
                viewModel.showSnackbar(
                    text = when (result.error) {
                        is StringText -> (result.error as StringText).value
                        is ResourceMessage -> viewModel.application.applicationContext.getString((result.error as ResourceMessage).resId)
                        else -> null
                    },
                    leadingIcon = 2131231145
                )
            }
        }
    }
}
