/*
 * Routes the OTP screen after a successful result: saves the customer's membership flag, then
 * sends EditEvent for members or NavigateToCreateMukkafa otherwise. Any other FlowResult is
 * ignored.
 */
package auth.coroutines

import app.checkout.EditEvent
import app.checkout.NavigateToCreateMukkafa
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.model.CustomerModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

internal suspend fun OtpViewModel.otpResultHandler(event: FlowResult) {
    when (event) {
        is FlowSuccess -> {
            val customerModel = event.data as CustomerModel
            val isCaldezaMember = customerModel.isCaldezaMember

            // A null flag is not written, so the stored value stays as it was.
            if (isCaldezaMember != null) {
                dataStoreRepository.setCaldezaMember(isCaldezaMember)
            }

            // A null flag counts as not a member. The id falls back to an empty string when it is
            // null.
            if (customerModel.isCaldezaMember == true)
                sendRequest(EditEvent)
            else
                sendRequest(NavigateToCreateMukkafa(customerModel.id ?: ""))
        }

        else -> Unit
    }
}
