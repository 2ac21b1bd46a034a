package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import app.auth.model.SendOtpRequestModel
import app.deliveryaddress.ViewModelResetLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GuestUserSubmitAction(
    private val viewModel: GuestUserViewModel,
) : SuspendAction {
    /**
     * Requests an OTP for the dial code joined to the field value, without forced calling.
     */
    override suspend fun invoke() {
        val phoneNumber = viewModel.stateHolder.value
        val request =
            SendOtpRequestModel(
                mobile = "${phoneNumber.dialCode}${viewModel.stateHolder.value.signInField.fieldState().value.value}",
                forceCall = false,
                forOrderVerification = false,
            )
        // onStart sets loading before the request. onCompletion resets state with the cause, or
        // null.
        viewModel.authenticationUseCase.sendOtpUseCase
            .sendMobileOtp(request)
            .onStart { GuestUserStateUpdater(viewModel).invoke() }
            .onCompletion { ViewModelResetLambda(viewModel, 2).invoke(it) }
            .collectLatest { GuestUserResultHandler(viewModel).emit(it) }
    }
}
