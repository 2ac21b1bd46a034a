/*
 * Submits a password change that is authorised by an OTP and emits the outcome to a flow
 * collector. After a connectivity check, it builds the mutation from the request's email, OTP and
 * new password and runs it through the presenter's client. The answer payload decides between a
 * FlowSuccess carrying its status and message and a FlowError, while transport and HTTP failures
 * become FlowErrors built from their error text.
 */
package app.auth3

import app.graphql.ChangeCustomerPasswordOtpData
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.auth.model.ResetPasswordRequestModel
import app.auth.model.ResetPasswordResponseModel
import app.graphql.ChangeCustomerPasswordOtpMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("DEPRECATION")
class ProfileUpdateCollector(
    private val env: CartSyncPresenter,
    private val request: ResetPasswordRequestModel
) {

    suspend fun collect(
        collector: FlowCollector<FlowResult>
    ) {

        // When offline the mutation is never sent; the caller sees one FlowError carrying the
        // no-internet resource message.
        if (!env.context.isConnected()) {
            collector.emit(
                FlowError(ResourceMessage(R.string.no_internet))
            )
            return
        }

        val apolloClient = env.titleView

        val mutation = ChangeCustomerPasswordOtpMutation(
            value = request.email,
            otp = request.otp,
            password = request.password
        )

        when (val result = apolloClient.executeFetch(mutation)) {

            is ApiSuccess -> {

                // This hard cast throws if the success body is not ChangeCustomerPasswordOtpData,
                // and the exception leaves collect without any emission.
                val data = (result.body as ChangeCustomerPasswordOtpData)

                val response = data.changeCustomerPasswordOtp

                // A missing payload or a null or false status are all treated as failure. For
                // example, status = false with message "Invalid OTP" emits
                // FlowError(toErrorMessage("Invalid OTP")).
                if (response?.status == true) {

                    // This branch only runs when status is true, so the emitted model always
                    // carries true together with the server's message.
                    collector.emit(
                        FlowSuccess(
                            ResetPasswordResponseModel(
                                status = response.status ?: false,
                                message = response.message
                            )
                        )
                    )

                } else {
                    collector.emit(
                        FlowError(
                            toErrorMessage(response?.message)
                        )
                    )
                }
            }

            is GenericError -> {
                collector.emit(
                    FlowError(
                        toErrorMessage(result.errorMessage)
                    )
                )
            }

            is HttpError -> {
                collector.emit(
                    FlowError(
                        toErrorMessage(result.errorBody)
                    )
                )
            }
        }
    }

}
