/*
 * Routes each checkout event to a callback supplied by the caller, to the shared loading flag, to
 * the Google Pay launcher or to the card payment SDK. Most events just forward their fields, using
 * 0 for a null id and an empty string for a null message. OpenAppInForground builds an SDKSession
 * and the ThemeObject instance from the current checkout state. It keeps the session in sessionRef
 * and records the total it used in builtTotal, so later events can reuse that session.
 * CartDeletedSuccessfully launches launchEngineCoroutine in scope, which opens the cached Flutter
 * screen and calls onFinished two seconds later.
 */
package checkout

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import app.auth.AuthDelegate
import app.text.AppColors
import app.ui.screens.AppScreens
import app.util.formatPriceQar
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.enums.AppearanceMode
import company.tap.gosellapi.open.enums.CardType
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.Receipt
import company.tap.gosellapi.open.models.TapCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap

/**
 * Handle checkout events
 */
class CheckoutEventHandler(
    private val onPaymentRequest: (String, String, String, String, Int) -> Unit,
    private val onMessage: (String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val onOrderSuccess: (String, String, String) -> Unit,
    private val onPaymentWebView: (String, String, String, String) -> Unit,
    private val googlePayLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val onCodeSelected: (Int) -> Unit,
    private val onTimeSelected: (String, String, String) -> Unit,
    private val onCardSubmit: (String, String, String, String) -> Unit,
    private val sessionRef: Ref.ObjectRef<SDKSession?>,
    private val sessionDelegate: AuthDelegate,
    private val viewModel: CheckoutViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<CheckoutState>,
    private val onFinished: () -> Unit
) : (CheckoutEvent) -> Unit {

    /**
     * Total the current session was built with. It is null before the first build, and also when
     * the state had no total at that build. Only the OpenAppInForground branch reads or writes it.
     */
    private var builtTotal: Double? = null

    /**
     * Every branch finishes before invoke returns except CartDeletedSuccessfully, whose work goes
     * on in scope afterwards.
     */
    override fun invoke(event: CheckoutEvent) {
        when (event) {
            is PaymentRequest -> onPaymentRequest("", "", "", "", event.id ?: 0)
            is ShowSnackbar -> onMessage(event.message ?: "")
            is ValidateFailure -> isLoading.value = false
            is ShowSnackbar -> onMessage(event.message ?: "")
            is NavigateToOrderSuccessScreen -> onOrderSuccess(event.orderId, event.orderPhoneNumber, event.carrierCode)
            is NavigateToPaymentWebView -> onPaymentWebView(
                event.orderId,
                event.orderPhoneNumber,
                event.paymentUrl,
                event.carrierCode
            )
            is StartGooglePay -> googlePayLauncher.launch(event.intent)
            is CashOnDeliveryPaymentClick -> onCodeSelected(event.id ?: 0)
            is SelectedPaymentMethodFromBottomSheet -> onTimeSelected("", "", "")
            is SelectedPaymentMethodFromPaymentSheet -> isLoading.value = true
            is CustomLoadingPostDtoCompanionError -> onCardSubmit("", "", "", "")
            is OpenAppInForground -> {
                // The session and theme are built again whenever the total differs from the one
                // they were built with; otherwise later OpenAppInForground events reuse them.
                if (sessionRef.element == null || builtTotal != (stateHolder.value).checkoutMainData?.totalPrice) {
                    // Example: a first event with total 25.5 builds the session and stores 25.5. A
                    // later event with 25.5 reuses it, while one with 30.0 rebuilds. A null total
                    // equals a null builtTotal, so after a first build at null the session is
                    // reused until a total appears.
                    val currency = (stateHolder.value).checkoutMainData?.totalPrice
                    builtTotal = currency
                    val id = viewModel.sessionId
                    val isGuest = (stateHolder.value).isGuest
                    // The new session replaces any earlier one in sessionRef, a holder supplied by
                    // the caller, so the caller sees the same session object.
                    sessionRef.element = SDKSession().apply {
                        sessionDelegate.let { addSessionDelegate(it) }
                        instantiatePaymentDataSource()
                        // Currency is always QAR whatever the state holds; when the state has no
                        // total the amount becomes 0.00.
                        setTransactionCurrency(TapCurrency("QAR"))
                        // BigDecimal.valueOf uses the decimal form of the total, e.g. 10.1 becomes
                        // 10.10.
                        setAmount(BigDecimal.valueOf(currency ?: 0.0).setScale(2, RoundingMode.HALF_UP))
                        setPaymentItems(ArrayList())
                        setPaymentType("ALL")
                        setTaxes(ArrayList())
                        setShipping(ArrayList())
                        setPostURL("")
                        setPaymentDescription("")
                        setPaymentMetadata(HashMap())
                        setPaymentReference(null)
                        // Only non-guest users may save a card; when isGuest is true the SDK gets
                        // false.
                        if (!isGuest) {
                            isUserAllowedToSaveCard(true)
                        } else {
                            isUserAllowedToSaveCard(false)
                        }
                        isRequires3DSecure(true)
                        setReceiptSettings(Receipt(true, true))
                        setAuthorizeAction(null)
                        setDestination(null)
                        setCardType(CardType.ALL)
                        isUserAllowedToEnableCardHolderName(true)
                        setSupportedPaymentMethods(arrayListOf("VISA","MASTERCARD","AMERICAN_EXPRESS"))
                        // The session uses TOKENIZE_CARD mode and accepts only the three listed
                        // card brands.
                        setTransactionMode(TransactionMode.TOKENIZE_CARD)
                    }
                    // The total is read again here, and a null total becomes 0.0, so the button
                    // text always contains a formatted price.
                    val price = (stateHolder.value).checkoutMainData?.totalPrice ?: 0.0
                    val finalPrice = context.formatPriceQar(price)
                    // The theme is set through ThemeObject.getInstance(), so these settings
                    // replace those of any earlier build. Because the theme is rebuilt only when
                    // the total changes, the pay button text always matches builtTotal.
                    ThemeObject.getInstance()
                        .setPayButtonText("PAY ${finalPrice}")
                        .setShowAmountOnButton(true)
                        .setAppearanceMode(AppearanceMode.WINDOWED_MODE)
                        .setSdkLanguage("en")
                        .setHeaderTextColor(AppColors.TextColor.toArgb())
                        .setHeaderTextSize(18)
                        .setHeaderBackgroundColor(AppColors.BackgroundColor.toArgb())
                        .setCardInputTextColor(AppColors.TextColor.toArgb())
                        .setPayButtonDisabledTitleColor(AppColors.BackgroundColor.toArgb())
                        .setPayButtonEnabledTitleColor(AppColors.BackgroundColor.toArgb())
                        .setPayButtonTextSize(14)
                        .setPayButtonLoaderVisible(true)
                        .setPayButtonSecurityIconVisible(true)
                        .setDialogTextColor(AppColors.TextColor.toArgb())
                        .setDialogTextSize(17)
                    // Start comes last in this branch, after both the session fields and the theme
                    // have been set.
                    sessionRef.element?.start(AppScreens.findActivity(context))
                } else {
                    // Reuse path: the stored session is started again with the theme left as it
                    // was last set.
                    sessionRef.element?.start(AppScreens.findActivity(context))
                }
            }
            is CartDeletedSuccessfully -> {
                // The coroutine runs in scope after invoke returns. If scope is cancelled during
                // the two-second delay, onFinished is not called.
                scope.launch {
                    launchEngineCoroutine(context, onFinished)
                }
            }
        }
    }
}
