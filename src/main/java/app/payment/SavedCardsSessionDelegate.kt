package app.payment

import com.dralavel.account.presentation.viewmodel.SavedCardsViewModel
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.CardsList
import payment.DismissProgress

/**
 * The Tap card session's delegate for the saved cards page, the one PaymentEventHandler adds to the session it
 * starts (the first commit names it there; its class is not in the tree): a tokenized card goes to [viewModel] as
 * CreateCharge (the token id and the card's fingerprint), a session that ends without one as DismissProgress.
 */
class SavedCardsSessionDelegate(private val viewModel: SavedCardsViewModel) : SessionDelegate {
    override fun cardTokenizedSuccessfully(token: Token, savedCard: Boolean) = viewModel.onEventReceived(CreateCharge(token.id, token.card.fingerprint))
    override fun cardTokenizedSuccessfully(token: Token) = cardTokenizedSuccessfully(token, false)
    override fun sdkError(goSellError: GoSellError?) = viewModel.onEventReceived(DismissProgress)
    override fun sessionCancelled() = viewModel.onEventReceived(DismissProgress)
    override fun sessionFailedToStart() = viewModel.onEventReceived(DismissProgress)
    override fun invalidCardDetails() = viewModel.onEventReceived(DismissProgress)
    override fun backendUnknownError(message: String?) = viewModel.onEventReceived(DismissProgress)
    override fun invalidTransactionMode() = viewModel.onEventReceived(DismissProgress)
    override fun invalidCustomerID() = viewModel.onEventReceived(DismissProgress)
    override fun paymentSucceed(charge: Charge) {}
    override fun paymentFailed(charge: Charge?) {}
    override fun authorizationSucceed(authorize: Authorize) {}
    override fun authorizationFailed(authorize: Authorize?) {}
    override fun cardSaved(charge: Charge) {}
    override fun cardSavingFailed(charge: Charge) {}
    override fun savedCardsList(cardsList: CardsList) {}
    override fun sessionIsStarting() {}
    override fun sessionHasStarted() {}
    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {}
    override fun asyncPaymentStarted(charge: Charge) {}
    override fun paymentInitiated(charge: Charge?) {}
    override fun googlePayFailed(message: String?) {}
}
