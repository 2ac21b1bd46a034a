package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import app.auth.model.SendRegistrationOtpSuccessModel
import app.input2.NavigateToOtp

class RegistrationNavigationHandler(
    private val flag: SendRegistrationOtpSuccessModel,
    private val viewModel: RegistrationViewModel
) {

    suspend operator fun CoroutineScope.invoke() {
        // A null success counts as failure, so navigation to OTP happens only when success is
        // exactly true.
        if (flag.success == true) {
            viewModel.sendRequest(
                NavigateToOtp(
                    viewModel.buildSubmitData()
                )
            )
        }
    }
}
