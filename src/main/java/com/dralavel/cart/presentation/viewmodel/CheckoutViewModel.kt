package com.dralavel.cart.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cart.coroutines.CheckoutRefreshLambda7
import app.cart.coroutines.CheckoutLoadLambda
import app.cart.coroutines.CheckoutLoader2
import app.cart.coroutines.CheckoutLoader3
import app.cart.coroutines.CheckoutLoader4
import app.cart.coroutines.CheckoutPaymentLoader
import app.cart.coroutines.PaymentTaskListener
import app.cart.coroutines.CheckoutResultLambda2
import app.cart.coroutines.CheckoutTotalUpdater2
import app.cart.coroutines.checkoutLoadAction
import app.cart.coroutines.checkoutSyncLambda
import app.cart.coroutines.fetchCheckout
import app.cart.coroutines.setTip
import app.checkout.model.CustomerAddressRegionModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.common.error.TextError
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import checkout.NavigateToOrderSuccessScreen
import checkout.NavigateToPaymentWebView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import app.checkout.model.AvailablePaymentMethod
import app.checkout.model.CheckoutWarning
import app.checkout.model.PaymentMethod
import app.checkout.model.ShippingAddressItemModel
import app.core.TaggedHolder
import app.cart.coroutines.useRewardPoints
import app.cart.coroutines.applyCoupon
import app.cart.coroutines.removeCoupon
import checkout.NavigateToApplyCouponScreen
import app.googlepay.GooglePayConfig
import app.navigation.Screen
import app.ui.feedback.BaseViewModel
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase
import checkout.ChangeDeliveryAddress
import checkout.ChangeDeliveryMethod
import checkout.ChangePayWith
import checkout.CardTokenized
import checkout.CheckoutAction
import checkout.CheckoutUiState
import checkout.CreateCharge
import checkout.RemoveItemFromCart
import checkout.SaveForLaterMultipleItems
import checkout.ShowTipEditText
import checkout.TipItemClick
import checkout.UpdateBottomSheetContent
import checkout.UpdateCardCVVNumber
import checkout.UpdateCardExpiryDate
import checkout.UpdateCardHolderName
import checkout.UpdateCardNumber
import checkout.UpdateCouponCode
import checkout.UpdateCustomTip
import checkout.UpdateMukkafaPoint
import checkout.UpdateOrderNote
import checkout.UpdatePreferredTime
import checkout.UpdateStoreCredit
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import order.OrderUseCase
import org.json.JSONObject
import app.payment.PaymentSessionDelegate
import payment.PaymentClient
import usecase.AuthenticationUseCase

/**
 * Drives the checkout screen: the review of address, delivery method and items, the driver tip,
 * store credit, loyalty points, the payment method (cash on delivery, new or saved card through
 * the Tap session, Google Pay) and placing the order. Intents arrive through handleIntent; the
 * server work is done by the app.cart.coroutines handlers, which write their results back through
 * uiState and the state helpers below.
 */
class CheckoutViewModel(
    val savedStateHandle: SavedStateHandle,
    val networkMonitor: NetworkMonitor,
    val dataStoreRepository: DataStoreRepository,
    val checkoutUseCase: CheckoutUseCase,
    val cartUseCase: CartUseCase,
    val orderRepository: TaggedHolder,
    val orderUseCase: OrderUseCase,
    val app: Application,
    val appContext: Application,
    val paymentClient: PaymentClient,
    val authenticationUseCase: AuthenticationUseCase,
    val repository: PaymentSessionDelegate,
) : BaseViewModel<CheckoutUiState, CheckoutAction, Any>(
    CheckoutUiState(
        isGuest = dataStoreRepository.isGuest(),
    )
) {
    val context: Context get() = appContext

    /** True from the moment an order is sent for payment until the payment answer is handled. */
    var paymentInProgress = false

    /** The payment option the user picked last; a reload keeps it selected. */
    var selectedPaymentOption: AvailablePaymentMethod? = null

    var customerName: String? = null
    var customerEmail: String? = null
    var mobileNumber: String? = null
    var city: CustomerAddressRegionModel? = null

    /** The request holder the card-token and place-order calls run over (app.cart.coroutines.CheckoutCalls). */
    val tokenStore: TaggedHolder get() = orderRepository

    /** Gives the device's push player id that goes with the order. */
    val paymentHandler: PaymentSessionDelegate get() = repository

    /** The screen's state, as the tip handler reads it. */
    val stateHolder get() = uiState

    /** Google Pay's payment data for the order being placed, sent as gpay_token_data; null otherwise. */
    var paymentToken: String? = null

    var _paymentInProgress: Boolean
        get() = paymentInProgress
        set(value) { paymentInProgress = value }

    /** Id of the Tap session the card sheet runs under; one per checkout screen. */
    val sessionId: String = java.util.UUID.randomUUID().toString()

    private val paymentsClient = Wallet.getPaymentsClient(
        appContext,
        Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()
    )

    init {
        // Where the checkout was opened from (the route's arg_navigate_from): after the pickup
        // person's details the cart has no delivery method to set.
        savedStateHandle.get<String>("arg_navigate_from")
            ?.let { from -> Screen.entries.firstOrNull { it.name == from } }
            ?.let { from -> uiState.update { it.copy(fromScreen = from) } }
        loadCheckoutData()
        if (!uiState.value.isGuest) {
            viewModelScope.launch { fetchCheckout(this@CheckoutViewModel) }
            viewModelScope.launch { CheckoutLoader2(this@CheckoutViewModel)() }
        }
        viewModelScope.launch { checkoutSyncLambda(this@CheckoutViewModel) }
        checkGooglePay()
    }

    /** Loads the cart's checkout data (address, methods, items, totals) again. */
    fun loadCheckoutData() {
        viewModelScope.launch { CheckoutLoader4() }
    }

    override fun handleIntent(action: CheckoutAction) {
        when (action) {
            is UpdateCouponCode -> uiState.update { it.copy(couponCode = action.couponCode) }
            is UpdateMukkafaPoint -> uiState.update { it.copy(mukkafaPoint = action.point) }
            is UpdateCustomTip -> uiState.update { it.copy(customTip = action.customTipAmount) }
            is UpdateOrderNote -> uiState.update { it.copy(orderNote = action.note) }
            is UpdateCardNumber -> uiState.value.cardNumber.setValue(action.cardNumber)
            is UpdateCardHolderName -> uiState.value.cardHolderName.setValue(action.cardHolderName)
            is UpdateCardExpiryDate -> uiState.value.cardExpiryDate.setValue(action.cardExpiryDate)
            is UpdateCardCVVNumber -> uiState.value.cardCVV.setValue(action.cardCVVNumber)
            is UpdatePreferredTime -> uiState.update { it.copy(preferredTime = action.time) }
            is UpdateBottomSheetContent -> uiState.update { it.copy(sheetFrom = action.bottomSheetType) }
            is ShowTipEditText -> uiState.update { it.copy(isTipEdittextVisible = true, selectedTipValue = action.value) }
            is TipItemClick -> {
                uiState.update { it.copy(selectedTipValue = action.tipAmount, isTipEdittextVisible = false) }
                viewModelScope.launch {
                    orderRepository.setTip(action.tipAmount)
                        .onStart { setReadyState() }
                        .collectLatest { CheckoutResultLambda2(this@CheckoutViewModel)(it) }
                }
            }
            is UpdateStoreCredit -> {
                uiState.update { it.copy(storeCredits = action.storeCredit) }
                viewModelScope.launch { CheckoutTotalUpdater2(this@CheckoutViewModel) }
            }
            is ChangeDeliveryMethod -> {
                uiState.update { it.copy(sheetFrom = CheckoutWarning.HIDE) }
                // The chosen method is set on the cart (SetShippingMethod), as the load sets the default one.
                viewModelScope.launch { CheckoutRefreshLambda7(this@CheckoutViewModel, action.methodType.carrierCode, action.methodType.methodCode)(this) }
            }
            is ChangeDeliveryAddress -> selectAddress(action.address)
            is ChangePayWith -> {
                selectedPaymentOption = action.paymentType
                uiState.update {
                    it.copy(
                        selectedPaymentMethod = action.paymentType,
                        showGooglePayButton = action.paymentType.code == "tappay_googlepay",
                    )
                }
            }
            is RemoveItemFromCart -> action.itemsIds.forEach { id ->
                viewModelScope.launch { CheckoutLoader3(this@CheckoutViewModel, id) }
            }
            is SaveForLaterMultipleItems -> viewModelScope.launch {
                setReadyState()
                val saved = checkoutUseCase.getCustomerAddress.saveOrRemoveItems(action.itemsIds, "save")
                CheckoutResultLambda2(this@CheckoutViewModel)(
                    saved.fold({ FlowSuccess(true) }, { FlowError(TextError(StringText(it.message ?: ""))) })
                )
            }
            is CreateCharge -> onPaymentEvent(CardTokenized(action.token, action.fingerPrint, action.saveCardEnabled))
            // The panels' buttons: loyalty points used (or taken off with 0), the typed coupon applied (or the applied
            // one taken off); the checkout then loads again. The coupon list opens on its page.
            CheckoutAction.PointsActionClicked -> {
                val points = if (uiState.value.isMukkafaApplied) 0.0 else uiState.value.mukkafaPoint.text.toDoubleOrNull()
                if (points != null) viewModelScope.launch {
                    orderRepository.useRewardPoints(points).onStart { setReadyState() }.collectLatest { CheckoutResultLambda2(this@CheckoutViewModel)(it) }
                }
            }
            CheckoutAction.CouponActionClicked -> viewModelScope.launch {
                val applied = uiState.value.appliedCoupon
                (if (applied.isNullOrEmpty()) orderRepository.applyCoupon(uiState.value.couponCode.text) else orderRepository.removeCoupon())
                    .onStart { setReadyState() }.collectLatest { CheckoutResultLambda2(this@CheckoutViewModel)(it) }
            }
            CheckoutAction.SelectCouponClicked -> sendRequest(NavigateToApplyCouponScreen(uiState.value.appliedCoupon))
            else -> Unit
        }
    }

    private fun selectAddress(address: ShippingAddressItemModel) {
        uiState.update { it.copy(selectedAddress = address, sheetFrom = CheckoutWarning.HIDE) }
        viewModelScope.launch { checkoutLoadAction(this@CheckoutViewModel, address) }
    }

    /**
     * Places the order with the selected payment method: the method is set on the cart first, and
     * the order is then placed for that method (cash on delivery, saved or new card, Google Pay).
     */
    fun placeOrder() {
        val method = uiState.value.selectedPaymentMethod ?: return
        paymentInProgress = true
        viewModelScope.launch { CheckoutLoadLambda(this@CheckoutViewModel, method)(this) }
    }

    /** Places the order for a card the Tap session tokenized, or reports why not. */
    fun onPaymentEvent(event: CheckoutAction) {
        if (event is CardTokenized) {
            launchCheckoutJob(method = PaymentMethod.CREDIT_CARD, tapCardToken = event.tokenId, saveCard = event.saveCard)
        } else {
            paymentInProgress = false
            resetPendingState()
        }
    }

    /**
     * Places the order: with a card token from the backend ([token]), a Tap session token
     * ([tapCardToken]), a saved card id, Google Pay's payment data, or nothing (cash on delivery,
     * QPay). Google Pay without its data opens the Google Pay sheet first.
     */
    fun launchCheckoutJob(
        token: String? = null,
        method: PaymentMethod? = null,
        savedCardId: String? = null,
        saveCard: Boolean = false,
        tapCardToken: String? = null,
    ) {
        if (method == PaymentMethod.GOOGLE_PAY && token == null) {
            requestGooglePay()
            return
        }
        paymentToken = if (method == PaymentMethod.GOOGLE_PAY) token else null
        val cardToken = if (method == PaymentMethod.GOOGLE_PAY) null else token
        paymentInProgress = true
        setReadyState()
        viewModelScope.launch {
            CheckoutPaymentLoader(this@CheckoutViewModel, cardToken, tapCardToken ?: "", savedCardId ?: "", saveCard, method, null)
        }
    }

    /**
     * The order is placed: one that waits for payment opens its payment page (3-D Secure), one
     * already settled (cash on delivery, paid) goes to the order's success page.
     */
    fun onOrderPlaced(orderId: String, threeDSecure: Boolean, method: PaymentMethod?, paymentLink: String?, paymentStatus: String?) {
        paymentInProgress = false
        resetPendingState()
        val carrierCode = uiState.value.selectedDeliveryMethod?.carrierCode ?: ""
        val phone = uiState.value.selectedAddress?.telephone
            ?: uiState.value.checkoutMainData?.shippingAddress?.telephone ?: ""
        if (threeDSecure && paymentLink != null) {
            sendRequest(NavigateToPaymentWebView(orderId, phone, paymentLink, carrierCode))
        } else {
            sendRequest(NavigateToOrderSuccessScreen(orderId, phone, carrierCode))
        }
    }

    /** Asks Google Pay whether it can pay here; the answer shows or hides its button. */
    private fun checkGooglePay() {
        val request = JSONObject(GooglePayConfig.baseRequest.toString())
            .put("allowedPaymentMethods", GooglePayConfig.getAllowedPaymentMethods())
        @Suppress("UNCHECKED_CAST")
        paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(request.toString()))
            .addOnCompleteListener(PaymentTaskListener(this, 1) as OnCompleteListener<Boolean>)
    }

    /** Opens the Google Pay sheet for the cart total; the answer arrives in onPaymentSuccess. */
    private fun requestGooglePay() {
        val total = uiState.value.checkoutMainData?.totalPrice ?: 0.0
        val request = JSONObject(GooglePayConfig.baseRequest.toString())
            .put("allowedPaymentMethods", GooglePayConfig.getAllowedPaymentMethods())
            .put("merchantInfo", GooglePayConfig.merchantInfo)
            .put(
                "transactionInfo", JSONObject()
                    .put("totalPrice", String.format(java.util.Locale.US, "%.2f", total))
                    .put("totalPriceStatus", "FINAL")
                    .put("currencyCode", "QAR")
            )
        @Suppress("UNCHECKED_CAST")
        paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(request.toString()))
            .addOnCompleteListener(PaymentTaskListener(this, 0) as OnCompleteListener<PaymentData>)
    }

    /** Google Pay answered with the approved payment: its token goes with the order. */
    fun onPaymentSuccess(paymentData: PaymentData) {
        // The payment data's JSON goes with the order as gpay_token_data.
        launchCheckoutJob(paymentData.toJson(), PaymentMethod.GOOGLE_PAY)
    }

    fun onGooglePayError(statusCode: Int, message: String?) {
        paymentInProgress = false
        resetPendingState()
        showSnackbar(message ?: "Google Pay failed ($statusCode)")
    }

    fun setCountryFromCode(code: String?) {
        uiState.update { it.copy(country = code ?: "QA") }
    }

    /** The card sheet is asked for a new card: the screen shows the card loader until it answers. */
    fun setLoadingState() {
        uiState.update { it.copy(tapPayLoading = true) }
    }

    /** A request is running: the screen shows its loader. */
    fun setReadyState() {
        uiState.update { it.copy(loading = true) }
    }

    /** The running request has answered: the loader goes away. */
    fun resetPendingState() {
        uiState.update { it.copy(loading = false, loadingFull = false, tapPayLoading = false) }
    }

    fun clearPaymentStatus() {
        paymentInProgress = false
        uiState.update { it.copy(loadingFull = true) }
    }

    fun showLoading() = setReadyState()

    fun clearLoading() = resetPendingState()

    fun showError(error: Any?) {
        resetPendingState()
        showSnackbar(errorText(error))
    }

    /** A failed request: the loader goes away and its message is shown. */
    fun setError(error: Any?) = showError(error)

    /** The text of a handler's error: the message of an ErrorInfo, else the error as text. */
    private fun errorText(error: Any?): String? = when (error) {
        is ErrorInfo -> when (val message = error.details.message) {
            is StringText -> message.value
            is ResourceMessage -> context.getString(message.resId)
            else -> null
        }
        else -> error?.toString()
    }
}
