/*
 * Starts the forgot-password flow by asking the server to send an OTP to the request's email. It
 * checks connectivity, builds the mutation with the email, a fixed recaptcha token and the resend
 * flag, and runs it through the presenter's client. On a true status it stores the email through
 * env.view before emitting success, so later steps of the reset can read it. All other outcomes
 * become FlowErrors.
 */
package app.auth3

import app.graphql.SendForgotPasswordOtpData
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.auth.model.ForgotPasswordSendOtpRequestModel
import app.auth.model.ForgotPasswordSendOtpResponseModel
import app.graphql.SendForgotpasswordOtpMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("DEPRECATION")
class TokenRefreshCollector(
    private val env: CartSyncPresenter,
    private val request: ForgotPasswordSendOtpRequestModel
) {

    suspend fun collect(
        collector: FlowCollector<FlowResult>
    ) {

        // If offline, nothing is sent and the email is not stored; only the no-internet error is
        // emitted.
        if (!env.context.isConnected()) {
            collector.emit(
                FlowError(ResourceMessage(R.string.no_internet))
            )
            return
        }

        val apolloClient = env.titleView

        val mutation = SendForgotpasswordOtpMutation(
            value = request.email,
            recaptchaToken = "ab",
            isResend = request.isResend
        )

        when (val result = apolloClient.executeWebSocket(mutation)) {

            is ApiSuccess -> {

                // The cast throws if the success body is not SendForgotPasswordOtpData, so the
                // collector gets nothing in that case.
                val data = (result.body as SendForgotPasswordOtpData)

                val otp = data.sendForgotpasswordOtp
                // A null payload, a null status or false all count as failure, and the server
                // message, which may be null, goes to toErrorMessage.
                if (otp?.status == true) {

                    // The email is stored only after the server confirms the send and before the
                    // success is emitted, so a failed request leaves any earlier stored value in
                    // place.
                    env.view.setAddress(request.email)

                    collector.emit(
                        FlowSuccess(
                            ForgotPasswordSendOtpResponseModel(
                                status = otp.status ?: false,
                                message = otp.message
                            )
                        )
                    )

                } else {
                    collector.emit(
                        FlowError(
                            toErrorMessage(otp?.message)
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
