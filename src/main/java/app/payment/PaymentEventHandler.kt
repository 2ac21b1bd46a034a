/*
 * Maps each payment event to one side effect. It implements Function1, so an instance can be
 * passed wherever a (PaymentEvent) -> Unit callback is expected. The SDKSession is kept in a Ref
 * holder that the caller supplies rather than in this class. The first StartPaymentEvent builds
 * the session and stores it there, and later StartPaymentEvents start that same session again.
 * Card results go to the delegate registered on the session, and the URL from
 * NavigateToPaymentWebView goes to the onTokenResult callback.
 */
package app.payment

import androidx.compose.runtime.MutableState
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.enums.AppearanceMode
import company.tap.gosellapi.open.enums.CardType
import company.tap.gosellapi.open.enums.TransactionMode
import app.text.AppColors
import app.ui.screens.AppScreens.findActivity
import app.price.formatPriceQar
import androidx.compose.ui.graphics.toArgb
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * Event handler — wires payment events to the goSell SDK UI.
 *
 * ShowLoadingEvent: Sets [isLoading].
 *
 * StartPaymentEvent: Creates, themes and starts the goSell SDK session for card tokenization
 * in windowed mode; an already created session is started again as is.
 *
 * NavigateToPaymentWebView: Passes the payment URL on to [onTokenResult].
 */
internal class PaymentEventHandler(
    private val isLoading: MutableState<Boolean>,
    private val sessionRef: Ref.ObjectRef<SDKSession?>,
    private val sessionDelegate: SavedCardsSessionDelegate,
    private val context: android.content.Context,
    private val onTokenResult: (String, String, String, String) -> Unit
) : Function1<PaymentEvent, Unit> {

    override fun invoke(event: PaymentEvent) {
        when (event) {

            ShowLoadingEvent -> {
                isLoading.value = true
            }

            StartPaymentEvent -> {
                // The holder is read once, and the null check picks between building and theming a
                // new session or restarting the stored one.
                val existing = sessionRef.element
                if (existing == null) {
                    // ── 1. Configure SDKSession ────────────────────────────────────
                    val session = SDKSession().apply {
                        addSessionDelegate(sessionDelegate)
                        instantiatePaymentDataSource()

                        setTransactionCurrency(company.tap.gosellapi.open.models.TapCurrency("QAR"))
                        // The amount is fixed at 1 and matches the 1.00 formatted into the pay
                        // button label below, so change both together.
                        setAmount(BigDecimal(1.0))
                        setPaymentItems(arrayListOf())
                        setPaymentType("ALL")
                        setTaxes(arrayListOf())
                        setShipping(arrayListOf())
                        setPostURL("")
                        setPaymentDescription("")
                        setPaymentMetadata(hashMapOf())
                        setPaymentReference(null)
                        isUserAllowedToSaveCard(false)
                        isRequires3DSecure(true)
                        setReceiptSettings(company.tap.gosellapi.open.models.Receipt(true, true))
                        setAuthorizeAction(null)
                        setDestination(null)
                        setCardType(CardType.ALL)
                        isUserAllowedToEnableCardHolderName(true)
                        setSupportedPaymentMethods(arrayListOf("VISA", "MASTERCARD", "AMERICAN_EXPRESS"))
                        setTransactionMode(TransactionMode.TOKENIZE_CARD)
                    }
                    // The session is stored before the theme is set and before start is called. If
                    // a later step throws, the next StartPaymentEvent still takes the reuse branch
                    // with this session.
                    sessionRef.element = session

                    // ── 2. Configure ThemeObject ──────────────────────────────────
                    val payLabel = context.formatPriceQar(1.00)
                    // ThemeObject is obtained through getInstance, so these settings live on a
                    // shared instance rather than on this session. They are applied only when a
                    // new session is built, so restarts rely on the theme set here the first time.
                    ThemeObject.getInstance()
                        .setPayButtonText("PAY $payLabel")
                        .setShowAmountOnButton(true)
                        .setAppearanceMode(AppearanceMode.WINDOWED_MODE)
                        .setSdkLanguage("en")
                        .setHeaderTextColor(AppColors.Foreground.toArgb())
                        .setHeaderTextSize(18)
                        .setHeaderBackgroundColor(AppColors.Background.toArgb())
                        .setCardInputTextColor(AppColors.Foreground.toArgb())
                        .setPayButtonDisabledTitleColor(AppColors.Background.toArgb())
                        .setPayButtonEnabledTitleColor(AppColors.Background.toArgb())
                        .setPayButtonTextSize(14)
                        .setPayButtonLoaderVisible(true)
                        .setPayButtonSecurityIconVisible(true)
                        .setDialogTextColor(AppColors.Foreground.toArgb())
                        .setDialogTextSize(17)

                    // ── 3. Launch the SDK windowed-mode Activity ─────────────────
                    sessionRef.element?.start(findActivity(context))
                } else {
                    // On the reuse path the stored session starts again with its earlier
                    // configuration, and the activity is looked up from context again on each
                    // start.
                    existing.start(findActivity(context))
                }
            }

            is NavigateToPaymentWebView -> {
                // Only the URL is forwarded. The other three callback arguments are empty strings,
                // so the event's orderId, orderPhoneNumber and carrierCode never reach
                // onTokenResult.
                onTokenResult("", "", event.paymentUrl, "")
            }
        }
    }
}
