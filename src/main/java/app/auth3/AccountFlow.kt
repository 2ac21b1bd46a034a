/*
 * Sends a registration OTP request and reports the outcome to a FlowCollector as one FlowResult.
 * When the device is offline, it emits the no-internet resource message and builds no request.
 * Otherwise it runs SendRegistrationOtpMutation through deps.titleView.queryResult. The success
 * body, a GenericError or an HttpError is then mapped onto FlowSuccess or FlowError.
 */
package app.auth3

import app.graphql.SendRegistrationOtpData
import app.auth.model.RegistrationRequestModel
import app.auth.model.SendRegistrationOtpSuccessModel
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.SendRegistrationOtpMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional

class AccountFlow(
    private val deps: CartSyncPresenter,
    private val request: RegistrationRequestModel
) {

    /**
     * This is neither an operator nor an override of a function type, so callers must write
     * invoke(collector) by name rather than use call syntax on the instance.
     */
    suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
        } else {
            // The phone value is the dial code and mobile joined with no separator, so "+91" and
            // "9876543210" give "+919876543210". A null email is replaced before sending.
            val mutation = SendRegistrationOtpMutation(request.dialCode + request.mobile, request.email ?: "", Optional.Present("test**123456789"))
            when(val mobileResponse = deps.titleView.queryResult(mutation)) {
                is ApiSuccess -> {
                    // Only an exact true passes this check, so a null sendRegistrationOtp or a
                    // null status counts as failure.
                    val status = (mobileResponse.body as SendRegistrationOtpData).sendRegistrationOtp?.status == true
                    if (status) {
                        collector.emit(FlowSuccess(SendRegistrationOtpSuccessModel((mobileResponse.body as SendRegistrationOtpData).sendRegistrationOtp?.status ?: false, (mobileResponse.body as SendRegistrationOtpData).sendRegistrationOtp?.message)))
                    } else {
                        // The failure text is the server message, which can be null here, and it
                        // goes to toErrorMessage unchanged.
                        collector.emit(FlowError(toErrorMessage((mobileResponse.body as SendRegistrationOtpData).sendRegistrationOtp?.message)))
                    }
                }
                is GenericError -> collector.emit(FlowError(toErrorMessage(mobileResponse.errorMessage)))
                is HttpError -> collector.emit(FlowError(toErrorMessage(mobileResponse.errorBody)))
            }
        }
    }
}
