/*
 * Turns the Tap goSell card session's callbacks into CheckoutViewModel payment events. Each
 * callback logs through Logger.Default, then sends nothing, a CheckoutDismissed, or, for the token
 * overload with the saved flag, a CardTokenized that carries the token. The class keeps no state
 * besides delegate, which is cast to CheckoutViewModel inside each callback that sends an event.
 * So delegate has to hold a CheckoutViewModel before the session reports an outcome, or the cast
 * throws inside the callback.
 */
package app.auth

import app.logging.Logger
import checkout.CardTokenized
import checkout.CheckoutDismissed
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.CardsList

/**
 * The Tap card session's delegate for the checkout: [delegate] is the CheckoutViewModel the
 * session's outcome goes to. (The first commit's AuthDelegate carried these members among the
 * classes R8 merged into it.)
 */
class CheckoutSessionDelegate(@JvmField var delegate: Any?) : SessionDelegate {

    /**
     * Most terminal checkout callbacks send CheckoutDismissed. Progress callbacks only log.
     */
    override fun invalidCustomerID() {
        // The cast runs on every call rather than once, so whatever the mutable delegate holds at
        // that moment receives the event.
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun authorizationFailed(authorize: Authorize?) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    /**
     * A successful authorization sends the same CheckoutDismissed as the failure callbacks, and
     * the event carries no detail of which callback produced it.
     */
    override fun authorizationSucceed(authorize: Authorize) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun asyncPaymentStarted(charge: Charge) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
    }

    override fun sessionCancelled() {
        Logger.Default.debug("PaymentScreen sessionCancelled  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun paymentInitiated(charge: Charge?) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
    }

    /**
     * A succeeded charge also ends in CheckoutDismissed; the Charge object itself is not passed
     * on.
     */
    override fun paymentSucceed(charge: Charge) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun paymentFailed(charge: Charge?) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun cardTokenizedSuccessfully(token: Token, savedCard: Boolean) {
        // Only this overload sends CardTokenized, carrying the token id, the card fingerprint and
        // the saved flag.
        Logger.Default.debug("PaymentScreen  cardTokenizedSuccessfully token2} ")
        (delegate as CheckoutViewModel).onPaymentEvent(CardTokenized(token.id, token.card.fingerprint, savedCard))
    }

    /**
     * This overload, without the saved flag, does not pass the token on and only dismisses; the
     * overload above is the one that delivers the token.
     */
    override fun cardTokenizedSuccessfully(token: Token) {
        Logger.Default.debug("PaymentScreen  cardTokenizedSuccessfully token  } ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun cardSaved(charge: Charge) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun cardSavingFailed(charge: Charge) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    /**
     * This is the only callback logged at error level. A null goSellError prints as null in the
     * message, through the safe call.
     */
    override fun sdkError(goSellError: GoSellError?) {
        Logger.Default.error("PaymentScreen sdkError   goSellError -   ${goSellError?.errorBody} ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun backendUnknownError(message: String?) {
        Logger.Default.debug("PaymentScreen backendUnknownError   message -   $message ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun invalidTransactionMode() {
        Logger.Default.debug("PaymentScreen invalidTransactionMode  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun invalidCardDetails() {
        Logger.Default.debug("PaymentScreen invalidCardDetails  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun sessionIsStarting() {
        Logger.Default.debug("PaymentScreen sessionIsStarting  ")
    }

    override fun sessionHasStarted() {
        Logger.Default.debug("PaymentScreen sessionHasStarted  ")

    }

    /**
     * A session that fails to start dismisses, while sessionIsStarting and sessionHasStarted above
     * only log.
     */
    override fun sessionFailedToStart() {
        Logger.Default.debug("PaymentScreen sessionFailedToStart  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())

    }

    override fun savedCardsList(cardsList: CardsList) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
    }

    /**
     * A Google Pay failure is only logged and sends no event, so it does not dismiss the checkout
     * through this delegate.
     */
    override fun googlePayFailed(message: String?) {
        Logger.Default.debug("PaymentScreen googlePayFailed    -  $message ")
    }

    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {
        Logger.Default.debug("PaymentScreen userEnabledSaveCardOption   saveCardEnabled -   $saveCardEnabled ")
    }
}
