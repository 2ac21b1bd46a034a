// Stand-in for the Tap goSell payment SDK (company.tap.gosellapi), which no registry serves. Only the members the app
// calls, written from its callers. A plain stand-in: a session never takes a payment by itself; see SDKSession.
package company.tap.gosellapi.open.delegate

import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.models.CardsList

/** The callbacks a session reports its outcome through. */
interface SessionDelegate {
    fun paymentSucceed(charge: Charge)
    fun paymentFailed(charge: Charge?)
    fun authorizationSucceed(authorize: Authorize)
    fun authorizationFailed(authorize: Authorize?)
    fun cardSaved(charge: Charge)
    fun cardSavingFailed(charge: Charge)
    fun cardTokenizedSuccessfully(token: Token)
    fun cardTokenizedSuccessfully(token: Token, savedCard: Boolean)
    fun savedCardsList(cardsList: CardsList)
    fun sdkError(goSellError: GoSellError?)
    fun sessionIsStarting()
    fun sessionHasStarted()
    fun sessionCancelled()
    fun sessionFailedToStart()
    fun invalidCardDetails()
    fun backendUnknownError(message: String?)
    fun invalidTransactionMode()
    fun invalidCustomerID()
    fun userEnabledSaveCardOption(saveCardEnabled: Boolean)
    fun asyncPaymentStarted(charge: Charge)
    fun paymentInitiated(charge: Charge?)
    fun googlePayFailed(message: String?)
}
