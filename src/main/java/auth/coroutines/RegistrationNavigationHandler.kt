/*
 * A suspend function object that checks the OTP-send result. When its success flag is true, it
 * asks the registration view model to navigate to OTP with the view model's built submit data. A
 * success value that is false or null leaves the view model untouched.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import app.auth.model.SendRegistrationOtpSuccessModel
import app.input2.NavigateToOTP

class RegistrationNavigationHandler(
    private val flag: SendRegistrationOtpSuccessModel,
    private val viewModel: RegistrationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (flag.success == true) {
            viewModel.sendRequest(
                NavigateToOTP(
                    viewModel.buildSubmitData()
                )
            )
        }
    }
}
