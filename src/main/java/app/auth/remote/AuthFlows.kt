/*
 * Each class here is a suspend function taking a FlowCollector<FlowResult>, so an instance can be
 * handed to a flow builder and emits its outcome into that collector. Most follow one path. They
 * check deps.context.isConnected, send one GraphQL operation through deps.titleView or an Apollo
 * mapper over its apolloQueryClient, and route any non-ApiSuccess result to emitFailure. Then they
 * cast the body to the operation's data type, check its status, write values through deps.view
 * setters, and emit one FlowSuccess or FlowError. LogoutFlow skips the offline error,
 * GuestCartFlow writes to deps.view before the connectivity check, and CustomerCartFlow hands the
 * cart to deps.syncCart after emitting.
 */
package app.auth.remote

import app.auth.model.GuestOtpVerifyRequestModel
import app.auth.model.RegistrationOtpVerifyRequestModel
import app.auth.model.RegistrationOtpVerifyResponseModel
import app.auth.model.SignInOtpVerifyResponseModel
import app.auth.model.SigninOtpVerifyRequestModel
import app.bridge.toErrorMessage
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.CustomerLogoutData
import app.graphql.CustomerLogoutMutation
import app.graphql.DeleteCustomerAccountMutation
import app.graphql.LoginUsingOtpData
import app.graphql.LoginUsingOtpMutation
import app.graphql.RegistrationUsingOtpData
import app.graphql.RegistrationUsingOtpMutation
import app.graphql.SendDeleteCustomerOtpData
import app.graphql.VerifyGuestOtpMutation
import app.graphql.VerifyOtpData
import app.ui.text.ResourceMessage
import app.ui7.CartSyncPresenter
import com.apollographql.apollo3.api.Optional
import com.dralavel.com.R
import kotlinx.coroutines.flow.FlowCollector

// The sign-in operations that had no data-source flow in app.auth3 yet, written like those: one
// result per call, a no-internet error without a request when offline, the server's message on
// failure.

internal suspend fun FlowCollector<FlowResult>.emitFailure(result: ApiResult) {
    // Turns a failed ApiResult into one FlowError: GenericError gives its errorMessage and
    // HttpError its errorBody, both through toErrorMessage. Any other result emits nothing, so a
    // caller that returns with it ends the flow without a value.
    when (result) {
        is GenericError -> emit(FlowError(toErrorMessage(result.errorMessage)))
        is HttpError -> emit(FlowError(toErrorMessage(result.errorBody)))
        else -> Unit
    }
}

/** LoginUsingOtp: stores the token and the customer, then emits SignInOtpVerifyResponseModel. */
class OtpLoginFlow(
    private val deps: CartSyncPresenter,
    private val request: SigninOtpVerifyRequestModel
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        // When offline, the request is never sent; the flow emits the no-internet resource message
        // and stops.
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        val result = deps.titleView.sendRequest(
            LoginUsingOtpMutation(Optional.Present(request.playerId), request.mobileOrEmail, request.otp)
        )
        // Returning emitFailure's Unit ends invoke after the single error emission, so the cast
        // below only ever sees a successful body.
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val login = (result.body as LoginUsingOtpData).loginUsingOtp
        // status == true is false for a null loginUsingOtp as well as for a false status, so both
        // reach the else branch, which still emits a FlowError when the server message is null.
        if (login?.status == true) {
            // setMuted(false) runs on each successful sign-in and registration here, while
            // LogoutFlow and GuestCartFlow set it true.
            deps.view.setMuted(false)
            // A null token or a null customer skips its setters, so deps.view keeps whatever it
            // held before for those values.
            login.token?.let { deps.view.setSearchTerm(it) }
            login.customer?.let {
                deps.view.setCountry(it.firstname)
                deps.view.setArtist(it.lastname)
                deps.view.setAlbum(it.mobileNumber)
                deps.view.setAddress(it.email)
                // Sign-in stores the customer's id field, whereas RegistrationFlow stores
                // customerId from its own response type.
                deps.view.setCustomerId(it.id)
                deps.view.setCaldezaMember(it.isCaldezaMember)
            }
            // The emitted model repeats the token, the customer id and the membership flag, and
            // each is null when the server left it out.
            collector.emit(FlowSuccess(SignInOtpVerifyResponseModel(login.token, login.customer?.id, login.customer?.isCaldezaMember)))
        } else {
            collector.emit(FlowError(toErrorMessage(login?.message)))
        }
    }
}

/** RegistrationUsingOtp: creates the customer, stores the session, emits RegistrationOtpVerifyResponseModel. */
class RegistrationFlow(
    private val deps: CartSyncPresenter,
    private val request: RegistrationOtpVerifyRequestModel
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        // The last three arguments are wrapped in Optional.Present even when the request holds
        // null, so Apollo sends them as explicit nulls instead of omitting them. playerId in the
        // sign-in mutation is handled the same way.
        val result = deps.titleView.executeUpload(
            RegistrationUsingOtpMutation(
                request.mobile, request.otp, request.firstname, request.lastname, request.password,
                request.email, request.playerId, Optional.Present(request.countryFlag),
                Optional.Present(request.isCaldezaMember), Optional.Present(request.caldezaMemberId)
            )
        )
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val registration = (result.body as RegistrationUsingOtpData).registrationUsingOtp
        if (registration?.status == true) {
            deps.view.setMuted(false)
            registration.token?.let { deps.view.setSearchTerm(it) }
            registration.customer?.let {
                deps.view.setCountry(it.firstname)
                deps.view.setArtist(it.lastname)
                deps.view.setAlbum(it.mobileNumber)
                deps.view.setAddress(it.email)
                deps.view.setCustomerId(it.customerId)
                deps.view.setCaldezaMember(it.isCaldezaMember)
            }
            // The response model's isMukkafaMember comes from the customer's isCaldezaMember and
            // is null when no customer came back.
            collector.emit(
                FlowSuccess(
                    RegistrationOtpVerifyResponseModel(
                        token = registration.token,
                        status = registration.status,
                        message = registration.message,
                        isMukkafaMember = registration.customer?.isCaldezaMember
                    )
                )
            )
        } else {
            collector.emit(FlowError(toErrorMessage(registration?.message)))
        }
    }
}

/** VerifyGuestOtp (verifyRegistrationOtp): checks the OTP a guest got on their mobile. */
class GuestOtpVerifyFlow(
    private val deps: CartSyncPresenter,
    private val request: GuestOtpVerifyRequestModel
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        val result = deps.titleView.executeMutation(VerifyGuestOtpMutation(request.mobile, request.otp))
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val verify = (result.body as VerifyOtpData).verifyRegistrationOtp
        if (verify?.status == true) {
            // Only a verified OTP writes the request's mobile through setAlbum. The flow then
            // emits plain true rather than a response model.
            deps.view.setAlbum(request.mobile)
            collector.emit(FlowSuccess(true))
        } else {
            collector.emit(FlowError(toErrorMessage(verify?.message)))
        }
    }
}

/** DeleteCustomerAccount (sendDeleteCustomerOtp): sends the OTP that confirms deleting the account. */
class DeleteAccountOtpFlow(
    private val deps: CartSyncPresenter,
    private val value: String,
    private val isResend: Boolean
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        val result = deps.titleView.executeMutation(DeleteCustomerAccountMutation(value, isResend))
        if (result !is ApiSuccess) return collector.emitFailure(result)
        // sendDeleteCustomerOtp is compared with true, so false and null both emit the generic
        // error from toErrorMessage(null); no server message is read here.
        if ((result.body as SendDeleteCustomerOtpData).sendDeleteCustomerOtp == true) {
            collector.emit(FlowSuccess(true))
        } else {
            collector.emit(FlowError(toErrorMessage(null)))
        }
    }
}

/** CustomerLogout: ends the session on the server, then forgets it here whatever the answer. */
class LogoutFlow(
    private val deps: CartSyncPresenter
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        val token = deps.view.getAuthToken()
        // There is no connectivity error here: offline, or with an empty stored token, the
        // mutation is skipped and result stays null.
        val result = if (deps.context.isConnected() && token.isNotEmpty()) {
            deps.titleView.executeMutation(CustomerLogoutMutation(token))
        } else null
        // clearSession and setMuted(true) run on every call, whether or not the request was sent
        // or succeeded.
        deps.view.clearSession()
        deps.view.setMuted(true)
        val logout = ((result as? ApiSuccess)?.body as? CustomerLogoutData)?.customerLogout
        // Exactly one FlowSuccess is emitted: the server's status when a CustomerLogoutData came
        // back, otherwise true. For example, offline, result is null, so logout is null and the
        // flow emits FlowSuccess(true); only a server answer with status false emits false.
        collector.emit(FlowSuccess(logout?.status ?: true))
    }
}

/** GetCustomerInfo: the signed-in customer as app.model.CustomerModel (loyalty membership included). */
class CustomerInfoFlow(
    private val deps: CartSyncPresenter
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        // A new ApolloResultMapper is built over the query client on each call, instead of going
        // through one of titleView's request methods.
        val result = app.remote.ApolloResultMapper(deps.titleView.apolloQueryClient, 1)
            .fetchCustomerInfo(app.graphql.GetCustomerInfoQuery())
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val customer = (result.body as app.graphql.CustomerData3).customer
        // A successful response without a customer still counts as an error and carries the
        // generic message.
        if (customer == null) {
            collector.emit(FlowError(toErrorMessage(null)))
            return
        }
        // Only the membership flag is stored locally; the other fields go out only in the emitted
        // model.
        deps.view.setCaldezaMember(customer.isCaldezaMember)
        collector.emit(
            FlowSuccess(
                app.model.CustomerModel(
                    id = customer.customerId,
                    firstName = customer.firstname,
                    lastName = customer.lastname,
                    email = customer.email,
                    mobileNumber = customer.mobileNumber,
                    gender = customer.gender,
                    dateOfBirth = customer.dateOfBirth,
                    isCaldezaMember = customer.isCaldezaMember,
                    caldezaMemberId = customer.caldezaMemberId,
                    caldezaPoint = customer.caldezaPoint,
                    caldezaQarPoint = customer.caldezaQarPoint,
                    weddingAnniversaryDate = customer.weddingAnniversaryDate
                )
            )
        )
    }
}

/** Continue as guest: the user is a guest with a new guest cart (CreateGuestCart), whose id is stored and whose count and amount start at 0. */
class GuestCartFlow(
    private val deps: CartSyncPresenter
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        // setMuted(true) runs before the connectivity check, so it is applied even when the flow
        // ends with the no-internet error.
        deps.view.setMuted(true)
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        val result = deps.titleView.operationResult(app.graphql.CreateGuestCartMutation())
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val cartId = (result.body as app.graphql.CreateEmptyCartData).createEmptyCart
        // setRepeatMode(0) and setSpeed(0.0) run only after the cart mutation has succeeded.
        deps.view.setRepeatMode(0)
        deps.view.setSpeed(0.0)
        deps.view.setGuestCartId(cartId)
        // setGuestCartId receives the id as returned, while the emission turns a null id into an
        // empty string through orEmpty.
        collector.emit(FlowSuccess(cartId.orEmpty()))
    }
}

/** CreateCustomerCart: a new cart for the signed-in customer; its id is stored and its items copied locally. */
class CustomerCartFlow(
    private val deps: CartSyncPresenter
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        val result = deps.titleView.subscriptionResult(app.graphql.CreateCustomerCartQuery())
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val cart = (result.body as app.graphql.CustomerCartData2).customerCart.cartCommon
        deps.view.setRepeatMode(0)
        deps.view.setSpeed(0.0)
        deps.view.setCustomerCartId(cart.cartId)
        // The cart id is emitted before deps.syncCart receives the cart, so the collector sees
        // success before the sync. An exception in syncCart comes after the value has already been
        // delivered.
        collector.emit(FlowSuccess(app.model.CreateCartModel(cart.cartId)))
        deps.syncCart(cart)
    }
}

/** CysaRiaAccount (updateCustomerLoyaltyNumber): joins the loyalty programme with the form's details. */
class JoinLoyaltyFlow(
    private val deps: CartSyncPresenter,
    private val request: app.auth.model.CreateMukkafaRequestModel
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        // A null customerId in the request is sent as 0, and the three optional fields are always
        // wrapped in Optional.Present.
        val result = deps.titleView.executeRequest(
            app.graphql.CysaRiaAccountMutation(
                request.customerId ?: 0,
                Optional.Present(request.dateOfBirth),
                Optional.Present(request.gender),
                Optional.Present(request.weddingDate)
            )
        )
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val update = (result.body as app.graphql.UpdateLoyaltyNumberData).loyaltyNumberUpdate
        // Success is read from update.success, not from a status field. Only then is the
        // membership flag set true locally, before the emission.
        if (update?.success == true) {
            deps.view.setCaldezaMember(true)
            collector.emit(FlowSuccess(true))
        } else {
            collector.emit(FlowError(toErrorMessage(update?.message)))
        }
    }
}

/** GetCaldezaRangeInfo: the loyalty tiers' ranges as CaldezaRangeInfoModel. */
class LoyaltyRangeFlow(
    private val deps: CartSyncPresenter
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        val result = deps.titleView.sendQuery(app.graphql.RangeInfoQuery())
        if (result !is ApiSuccess) return collector.emitFailure(result)
        // There is no status check: a null rangeInfo still emits FlowSuccess, with all four ranges
        // null.
        val range = (result.body as app.graphql.RangeInfoData).rangeInfo
        collector.emit(
            FlowSuccess(app.auth.model.CaldezaRangeInfoModel(range?.kbRange, range?.mbRange, range?.gbRange, range?.tbRange))
        )
    }
}

/** GetCustomerInfo for the loyalty landing: the customer's membership as MukkafaCustomerModel. */
class LoyaltyCustomerFlow(
    private val deps: CartSyncPresenter
) : suspend (FlowCollector<FlowResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FlowResult>) {
        if (!deps.context.isConnected()) {
            collector.emit(FlowError(ResourceMessage(R.string.message_no_internet)))
            return
        }
        val result = app.remote.ApolloResultMapper(deps.titleView.apolloQueryClient, 1)
            .fetchCustomerInfo(app.graphql.GetCustomerInfoQuery())
        if (result !is ApiSuccess) return collector.emitFailure(result)
        val customer = (result.body as app.graphql.CustomerData3).customer
            ?: return collector.emit(FlowError(toErrorMessage(null)))
        collector.emit(
            FlowSuccess(
                app.auth.model.MukkafaCustomerModel(
                    firstName = customer.firstname,
                    lastName = customer.lastname,
                    email = customer.email,
                    mobile = customer.mobileNumber,
                    gender = customer.gender,
                    dateOfBirth = customer.dateOfBirth,
                    isMukkafaMember = customer.isCaldezaMember,
                    mukkafaMemberId = customer.caldezaMemberId,
                    mukkafaQarPoint = customer.caldezaQarPoint,
                    spendPoints = customer.caldezaPoint?.toDoubleOrNull(),
                    orderNotify = customer.orderNotify,
                    announcementNotifiy = customer.announcementsNotify,
                    rewardExpiryNotify = customer.rewardsExpiryNotify,
                    feedBackResponseNotify = customer.feedbackResponseNotify
                )
            )
        )
    }
}

