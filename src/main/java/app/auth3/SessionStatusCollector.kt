/*
 * Logs a customer in with a password and saves the session and profile data the rest of the app
 * reads back. After a connectivity check it sends the login mutation and, on a true status, writes
 * a mute flag and the token through env.view. It then fetches the customer record and stores its
 * fields, and only after that emits success with the token. Failures in the login call become
 * FlowErrors, while a failed customer fetch is skipped and the login still reports success.
 */
package app.auth3

import app.graphql.LoginUsingPasswordData
import app.graphql.CustomerData3
import app.graphql.GetCustomerInfoQuery
import app.remote.ApolloResultMapper
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.auth.model.PasswordRequestModel
import app.auth.model.PasswordResponseModel
import app.graphql.LoginUsingPasswordMutation
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional

class SessionStatusCollector(
    private val env: CartSyncPresenter,
    private val request: PasswordRequestModel
) {

    suspend fun collect(collector: FlowCollector<FlowResult>) {

        if (!env.context.isConnected()) {
            collector.emit(
                FlowError(
                    ResourceMessage(R.string.no_internet)
                )
            )
            return
        }

        // Arguments are positional, so their order must match the generated mutation's
        // constructor: device player id, password, a fixed string, then the login value.
        val mutation = LoginUsingPasswordMutation(
            Optional.Present(request.devicePlayerId),
            request.password,
            Optional.Present("123"),
            request.value
        )

        val response = env.titleView
            .validateResponseStrict(mutation)

        when (response) {

            is ApiSuccess -> {

                // The hard cast throws ClassCastException if the success body is not
                // LoginUsingPasswordData, ending collect with no emission.
                val data = (response.body as LoginUsingPasswordData)
                val token = data.loginUsingPassword
                // A login counts as done only if the payload exists and status is exactly true;
                // otherwise its message, or null when the payload is missing, becomes the error.
                if (token != null && token.status == true) {

                    env.view.setMuted(false)
                    // A null token is not stored, but the success below is still emitted with that
                    // null token.
                    token.token?.let {
                        env.view.setSearchTerm(it)
                    }
                    // The answer carries only the token: the customer's name, mobile and email that
                    // the account pages show are read (getCustomerInfo) and stored as an OTP login does.
                    ((ApolloResultMapper(env.titleView.apolloQueryClient, 1).fetchCustomerInfo(GetCustomerInfoQuery()) as? ApiSuccess)
                        ?.body as? CustomerData3)?.customer?.let {
                        env.view.setCountry(it.firstname)
                        env.view.setArtist(it.lastname)
                        env.view.setAlbum(it.mobileNumber)
                        env.view.setAddress(it.email)
                        env.view.setCustomerId(it.customerId)
                        env.view.setCaldezaMember(it.isCaldezaMember)
                    }

                    // The emission comes after all stores, so a caller reacting to this success
                    // can already read the token and profile fields.
                    collector.emit(
                        FlowSuccess(
                            PasswordResponseModel(
                                success = true,
                                token = token.token
                            )
                        )
                    )

                } else {
                    collector.emit(
                        FlowError(
                            toErrorMessage(token?.message)
                        )
                    )
                }

            }

            is GenericError -> {
                collector.emit(
                    FlowError(
                        toErrorMessage(response.errorMessage)
                    )
                )
            }

            is HttpError -> {
                collector.emit(
                    FlowError(
                        toErrorMessage(response.errorBody)
                    )
                )
            }
        }
    }
}
