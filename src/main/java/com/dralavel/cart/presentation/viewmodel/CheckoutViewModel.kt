package com.dralavel.cart.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cart.coroutines.CheckoutLoadLambda
import app.cart.coroutines.CheckoutLoader2
import app.cart.coroutines.CheckoutLoader3
import app.cart.coroutines.CheckoutLoader4
import app.cart.coroutines.CheckoutTotalUpdater2
import app.cart.coroutines.checkoutLoadAction
import app.cart.coroutines.checkoutOrderSubmitter
import app.cart.coroutines.checkoutSyncLambda
import app.cart.coroutines.fetchCheckout
import app.checkout.model.AvailablePaymentMethod
import app.checkout.model.CheckoutWarning
import app.checkout.model.PaymentMethod
import app.checkout.model.ShippingAddressItemModel
import app.core.TaggedHolder
import app.googlepay.GooglePayConfig
import app.ui.feedback.BaseViewModel
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase
import checkout.ChangeDeliveryAddress
import checkout.ChangeDeliveryMethod
import checkout.ChangePayWith
import checkout.CheckoutAction
import checkout.CheckoutUiState
import checkout.CreateCharge
import checkout.RemoveItemFromCart
import checkout.SaveForLaterMultipleItems
import checkout.ShowTipEditText
import checkout.StartGooglePay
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
import com.google.android.gms.wallet.PaymentData
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import order.OrderUseCase
import payment.CardTokenized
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
    val repository: Any?,
) : BaseViewModel<CheckoutUiState, CheckoutAction>(
    CheckoutUiState(
        isGuest = dataStoreRepository.session.isGuest(),
        contentViewState = CheckoutUiState.initialContent,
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
    var city: String? = null

    /** Id of the Tap session the card sheet runs under; one per checkout screen. */
    val sessionId: String = savedStateHandle.get<String>("arg_session_id") ?: java.util.UUID.randomUUID().toString()

    init {
        loadCheckoutData()
        if (!uiState.value.isGuest) {
            viewModelScope.launch { fetchCheckout(this@CheckoutViewModel) }
            viewModelScope.launch { CheckoutLoader2(this@CheckoutViewModel)() }
        }
        viewModelScope.launch { checkoutSyncLambda(this@CheckoutViewModel) }
    }

    /** Loads the cart's checkout data (address, methods, items, totals) again. */
    fun loadCheckoutData() {
        viewModelScope.launch { CheckoutLoader4() }
    }

    fun handleIntent(action: CheckoutAction) {
        when (action) {
            is UpdateCouponCode -> uiState.update { it.copy(couponCode = action.couponCode) }
            is UpdateMukkafaPoint -> uiState.update { it.copy(mukkafaPoint = action.point) }
            is UpdateCustomTip -> uiState.update { it.copy(customTip = action.customTipAmount) }
            is UpdateOrderNote -> uiState.update { it.copy(orderNote = action.note) }
            is UpdateCardNumber -> uiState.update { it.copy(cardNumber = it.cardNumber.copy(value = action.cardNumber)) }
            is UpdateCardHolderName -> uiState.update { it.copy(cardHolderName = it.cardHolderName.copy(value = action.cardHolderName)) }
            is UpdateCardExpiryDate -> uiState.update { it.copy(cardExpiryDate = it.cardExpiryDate.copy(value = action.cardExpiryDate)) }
            is UpdateCardCVVNumber -> uiState.update { it.copy(cardCVV = it.cardCVV.copy(value = action.cardCVVNumber)) }
            is UpdatePreferredTime -> uiState.update { it.copy(preferredTime = action.time) }
            is UpdateBottomSheetContent -> uiState.update { it.copy(sheetFrom = action.bottomSheetType) }
            is ShowTipEditText -> uiState.update { it.copy(isTipEdittextVisible = true, selectedTipValue = action.value) }
            is TipItemClick -> {
                uiState.update { it.copy(selectedTipValue = action.tipAmount, isTipEdittextVisible = false) }
                viewModelScope.launch { checkoutSyncLambda(this@CheckoutViewModel) }
            }
            is UpdateStoreCredit -> {
                uiState.update { it.copy(storeCredits = action.storeCredit) }
                viewModelScope.launch { CheckoutTotalUpdater2(this@CheckoutViewModel) }
            }
            is ChangeDeliveryMethod -> {
                uiState.update { it.copy(sheetFrom = CheckoutWarning.HIDE) }
                viewModelScope.launch { checkoutLoadAction(this@CheckoutViewModel, uiState.value.selectedAddress ?: return@launch) }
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
            is SaveForLaterMultipleItems -> viewModelScope.launch { CheckoutLoader3(this@CheckoutViewModel, action.itemsIds.joinToString(",")) }
            is CreateCharge -> onPaymentEvent(CardTokenized(action.token, action.fingerPrint, action.saveCardEnabled))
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
        if (paymentInProgress) return
        paymentInProgress = true
        viewModelScope.launch { CheckoutLoadLambda(this@CheckoutViewModel, method)(this) }
    }

    /** Places the order for a card the Tap session tokenized, or reports why not. */
    fun onPaymentEvent(event: Any) {
        if (event is CardTokenized) {
            launchCheckoutJob(event.tokenId, PaymentMethod.CREDIT_CARD, event.saveCard)
        } else {
            paymentInProgress = false
            resetPendingState()
        }
    }

    /** Sends the order with the card token (new or saved card) or the Google Pay token. */
    fun launchCheckoutJob(token: String?, method: PaymentMethod?, saveCard: Boolean = false) {
        paymentInProgress = true
        setReadyState()
        viewModelScope.launch { checkoutOrderSubmitter(this@CheckoutViewModel) }
    }

    /** Google Pay answered with the approved payment: its token goes with the order. */
    fun onPaymentSuccess(paymentData: PaymentData) {
        launchCheckoutJob(paymentData.toJson(), PaymentMethod.GOOGLE_PAY)
    }

    fun onGooglePayError(statusCode: Int, message: String?) {
        paymentInProgress = false
        resetPendingState()
        showSnackbar(message ?: "Google Pay failed ($statusCode)")
    }

    /** Opens the Google Pay sheet through the screen. */
    fun startGooglePay(request: IntentSenderRequest) {
        GooglePayConfig.getAllowedPaymentMethods()
        sendRequest(StartGooglePay(request))
    }

    fun setCountryFromCode(code: String?) {
        uiState.update { it.copy(country = code ?: "QA") }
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
        showSnackbar(error?.toString())
    }
}
