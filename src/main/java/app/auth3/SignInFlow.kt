/*
 * Registers or logs in a user with a social-provider token and emits the outcome as one
 * FlowResult. After the connectivity check, it runs SocialLoginRegistrationMutation through
 * deps.titleView.runRequest and copies the reply fields into a SocialMediaLoginResponseModel. For
 * an existing customer, it writes the token and profile fields to deps.view before emitting
 * success. An explicit false status becomes FlowError, while a null status still takes the success
 * path.
 */
package app.auth3

import app.graphql.SocialLoginData
import app.auth.model.SocialMediaLoginRequestModel
import app.auth.model.SocialMediaLoginResponseModel
import app.bridge.toErrorMessage
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.SocialLoginRegistrationMutation
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.ui7.CartSyncPresenter
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional

class SignInFlow(
    private val deps: CartSyncPresenter,
    private val request: SocialMediaLoginRequestModel
) : suspend (FlowCollector<FlowResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
        } else {
            val mutation = SocialLoginRegistrationMutation(Optional.Present(request.devicePlayerId), request.token, request.tokenSource )
            when(val response = deps.titleView.runRequest(mutation)){
                is ApiSuccess -> {
                    val data = (response.body as SocialLoginData)
                    val socialLoginData = data.socialLoginRegistration
                    val sculToken = socialLoginData?.token
                    val sculMessage = socialLoginData?.message
                    // The GraphQL customer data is converted into the app model by position:
                    // email, mobile, first name, last name, then user id. That order must match
                    // the constructor, and a null customerData leaves the model field null.
                    val sculCustomerData = socialLoginData?.customerData?.let {
                        app.auth.model.CustomerData(
                            it.email,
                            it.mobileNo,
                            it.firstname,
                            it.lastname,
                            it.userId
                        )
                    }
                    // All of these values become null when socialLoginRegistration is absent, and
                    // that case still reaches FlowSuccess with an all-null model.
                    val sculCustomerExist = socialLoginData?.customerExist
                    val sculStatus = socialLoginData?.status
                    val responseModel = SocialMediaLoginResponseModel(
                        success = sculStatus,
                        token = sculToken,
                        message = sculMessage,
                        customerData = sculCustomerData,
                        isCustomerExist = sculCustomerExist
                    )

                    if (sculStatus == false) {
                        // When the server sends no message, the fixed "Login Failed" text is shown
                        // instead.
                        collector.emit(FlowError(StringText(sculMessage ?: "Login Failed")))
                    } else {
                        // deps.view is updated only when customerExist is exactly true. A new or
                        // unknown customer receives the response model and no setter is called.
                        if (sculCustomerExist == true) {
                            // Each setter is called only for a non-null value, so any field the
                            // reply omits leaves its setter uncalled.
                            sculToken?.let { token: String -> deps.view.setSearchTerm(token) }
                            if (sculCustomerData != null){
                                sculCustomerData.firstName?.let { it: String -> deps.view.setCountry(it) }
                                sculCustomerData.lastName?.let { it: String -> deps.view.setArtist(it) }
                                sculCustomerData.mobileNumber?.let { it: String -> deps.view.setAlbum(it) }
                                sculCustomerData.email?.let { it: String -> deps.view.setAddress(it) }
                                sculCustomerData.userId?.let { it: String -> deps.view.setCustomerId(it) }
                                deps.view.setMuted(false)
                            }
                            deps.view.setMuted(false)
                        }
                       // The emit comes after the deps.view writes. A collector that reacts to
                       // success therefore runs after those setters have been called.
                       collector.emit(FlowSuccess(responseModel))
                    }
                }
                is GenericError -> collector.emit(FlowError(toErrorMessage(response.errorMessage)))
                is HttpError -> collector.emit(FlowError(toErrorMessage(response.errorBody)))
            }
        }
    }
}
