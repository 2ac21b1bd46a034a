// Stand-in for the Tap goSell payment SDK (company.tap.gosellapi), which no registry serves. Only the members the app
// calls, written from its callers. A plain stand-in: a session never takes a payment by itself; see SDKSession.
package company.tap.gosellapi.open.controllers

import android.app.Activity
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.CardType
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.Receipt
import company.tap.gosellapi.open.models.TapCurrency
import java.math.BigDecimal

/**
 * One payment session. start() reports to the delegate: with no card entered (always, here) it reports an error, so
 * nothing is paid or tokenized. Only a test may set [testToken] to stand for a card the user entered; start() then
 * reports that card as tokenized.
 */
class SDKSession {
    private var delegate: SessionDelegate? = null
    var amount: BigDecimal? = null; private set
    var currency: TapCurrency? = null; private set
    var transactionMode: TransactionMode? = null; private set
    var userAllowedToSaveCard = false; private set

    fun addSessionDelegate(delegate: SessionDelegate) { this.delegate = delegate }
    fun instantiatePaymentDataSource() {}
    fun setTransactionCurrency(currency: TapCurrency) { this.currency = currency }
    fun setAmount(amount: BigDecimal) { this.amount = amount }
    fun setPaymentItems(items: ArrayList<Any>?) {}
    fun setPaymentType(type: String) {}
    fun setTaxes(taxes: ArrayList<Any>?) {}
    fun setShipping(shipping: ArrayList<Any>?) {}
    fun setPostURL(url: String?) {}
    fun setPaymentDescription(description: String?) {}
    fun setPaymentMetadata(metadata: HashMap<String, String>?) {}
    fun setPaymentReference(reference: Any?) {}
    fun isUserAllowedToSaveCard(allowed: Boolean) { userAllowedToSaveCard = allowed }
    fun isRequires3DSecure(required: Boolean) {}
    fun setReceiptSettings(receipt: Receipt?) {}
    fun setAuthorizeAction(action: Any?) {}
    fun setDestination(destination: Any?) {}
    fun setCardType(type: CardType) {}
    fun isUserAllowedToEnableCardHolderName(allowed: Boolean) {}
    fun setSupportedPaymentMethods(methods: List<String>) {}
    fun setTransactionMode(mode: TransactionMode) { transactionMode = mode }

    fun start(activity: Activity?) {
        val d = delegate ?: return
        d.sessionIsStarting()
        d.sessionHasStarted()
        val token = testToken
        if (token != null) {
            d.cardTokenizedSuccessfully(token, userAllowedToSaveCard)
        } else {
            d.sdkError(GoSellError(0, "no card entered", null))
        }
    }

    companion object {
        /** Set only by a test: the card token the next sessions hand back. Null (the default): nothing is tokenized. */
        @JvmStatic var testToken: Token? = null
    }
}
