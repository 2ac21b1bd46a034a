/*
 * Requests a login OTP for a mobile number and emits the outcome to the collector as one
 * FlowResult. The connectivity check runs first. When online, SendLoginOtpMutation carries the
 * mobile number and the resend and WhatsApp flags through deps.titleView.executeBatch. The reply
 * becomes FlowSuccess only when the server status is true, and FlowError otherwise.
 */
package app.auth3

import app.graphql.SendLoginOtpData
import app.auth.model.SendOtpRequestModel
import app.auth.model.SendOtpResponseModel
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.SendLoginOtpMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector

class LoginFlow(
    private val deps: CartSyncPresenter,
    private val request: SendOtpRequestModel
) {

    /**
     * Because invoke is declared operator, an instance can be called directly as
     * loginFlow(collector).
     */
    suspend operator fun invoke(collector: FlowCollector<FlowResult>) {
        when (deps.context.isConnected()) {
            false -> collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            true -> {
                val mutation = SendLoginOtpMutation(request.mobile, request.isResend, request.isWhatsapp)
                when (val result = deps.titleView.executeBatch(mutation)) {
                    is ApiSuccess -> {
                        // Null response data and a null status are both treated the same as false.
                        val status = (result.body as SendLoginOtpData).sendLoginOtp?.status == true
                        if (status) {
                            // This branch runs only when status is true, so the ?: false fallback
                            // never applies and every emitted model has success set to true.
                            collector.emit(FlowSuccess(SendOtpResponseModel(success = (result.body as SendLoginOtpData).sendLoginOtp?.status ?: false, message = (result.body as SendLoginOtpData).sendLoginOtp?.message)))
                        } else {
                            collector.emit(FlowError(toErrorMessage((result.body as SendLoginOtpData).sendLoginOtp?.message)))
                        }
                    }
                    is GenericError -> collector.emit(FlowError(toErrorMessage(result.errorMessage)))
                    is HttpError -> collector.emit(FlowError(toErrorMessage(result.errorBody)))
                }
            }
        }
    }
}
