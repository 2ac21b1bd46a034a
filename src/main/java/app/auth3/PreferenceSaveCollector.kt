/*
 * Requests a verification OTP for a guest's mobile number and reports the outcome to a flow
 * collector. It checks connectivity first, then builds the send-OTP mutation from the request's
 * mobile and resend flag and runs it through the client held by the presenter. Every result is
 * turned into a FlowSuccess or FlowError and emitted, so callers read outcomes only from the
 * collector and never from a return value.
 */
package app.auth3

import app.graphql.SendVerificationOtpResponse
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.auth.model.SendOtpRequestModel
import app.auth.model.SendOtpResponseModel
import app.graphql.SendGuestVerificationOtpMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector

@Suppress("DEPRECATION")
class PreferenceSaveCollector(
    private val env: CartSyncPresenter,
    private val request: SendOtpRequestModel
) {

    suspend fun collect(
        collector: FlowCollector<FlowResult>
    ) {

        // Without a connection no request is built or sent, and the collector gets only the
        // no-internet resource message.
        if (!env.context.isConnected()) {
            collector.emit(
                FlowError(ResourceMessage(R.string.no_internet))
            )
            return
        }

        val apolloClient = env.titleView

        val mutation = SendGuestVerificationOtpMutation(
            value = request.mobile,
            isResend = request.isResend
        )

        when (val result = apolloClient.executeSubscription(mutation)) {

            is ApiSuccess -> {

                // The cast assumes the success body is SendVerificationOtpResponse; any other type
                // throws ClassCastException out of collect.
                val data = (result.body as SendVerificationOtpResponse)

                val otp = data.sendVerificationOtp
                // Only an explicit true counts as sent: a null payload, a null status or false all
                // fall to the error branch, where otp?.message may be null before toErrorMessage
                // gets it.
                if (otp?.status == true) {

                    collector.emit(
                        FlowSuccess(
                            SendOtpResponseModel(
                                success = otp.status ?: false,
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
