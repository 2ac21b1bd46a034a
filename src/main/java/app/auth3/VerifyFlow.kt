/*
 * Verifies the OTP for account deletion and emits the result as one FlowResult. Offline devices
 * get the no-internet message. Otherwise VerifyDeleteAccountOtpMutation is sent through
 * deps.titleView.executeQuery. The deleteCustomerAccount reply becomes either a FlowSuccess
 * carrying its message, status, reason and comment, or a FlowError.
 */
package app.auth3

import app.graphql.DeleteAccountData
import app.auth.model.DeleteAccountOtpVerifyRequestModel
import app.auth.model.DeleteAccountOtpVerifyResponseModel
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.VerifyDeleteAccountOtpMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional

class VerifyFlow(
    private val deps: CartSyncPresenter,
    private val request: DeleteAccountOtpVerifyRequestModel
) {

    /**
     * Because invoke is marked operator, the instance can be called as verifyFlow(collector).
     * Unlike LoadFlow and SignInFlow, it does not implement a function type, so it cannot be
     * passed as one.
     */
    suspend operator fun invoke(collector: FlowCollector<FlowResult>) {
        when (deps.context.isConnected()) {
            false -> collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            true -> {
                // The arguments are positional: request.otp goes second and request.value fourth,
                // and the other two are fixed values. Reordering the mutation's parameters would
                // change what is sent.
                val mutation = VerifyDeleteAccountOtpMutation(Optional.Present(""), request.otp,"", request.value)
                when (val response = deps.titleView.executeQuery(mutation)) {
                    is ApiSuccess -> {
                        val status = (response.body as DeleteAccountData).deleteCustomerAccount?.status == true
                        // The model is built only for a true status. A false or null status, or a
                        // missing deleteCustomerAccount, leaves searchResponse null, which sends
                        // control to the error branch below.
                        val searchResponse = if (status) {
                            DeleteAccountOtpVerifyResponseModel(
                                message = (response.body as DeleteAccountData).deleteCustomerAccount?.message,
                                status = (response.body as DeleteAccountData).deleteCustomerAccount?.status,
                                reason = (response.body as DeleteAccountData).deleteCustomerAccount?.reason,
                                comment = (response.body as DeleteAccountData).deleteCustomerAccount?.comment
                            )
                        } else {
                            null
                        }
                        if (searchResponse != null) {
                            collector.emit(FlowSuccess(searchResponse))
                        } else {
                            // The error reuses the server message, which is null whenever
                            // deleteCustomerAccount itself is absent.
                            collector.emit(FlowError(toErrorMessage((response.body as DeleteAccountData).deleteCustomerAccount?.message)))
                        }
                    }
                    is GenericError -> collector.emit(FlowError(toErrorMessage(response.errorMessage)))
                    is HttpError -> collector.emit(FlowError(toErrorMessage(response.errorBody)))
                }
            }
        }
    }
}
