/*
 * Backs the payment WebView screen. Init reads the payment URL and order details from navigation
 * arguments, decodes the URL and publishes it with a Loaded content state. Intents then either
 * launch paymentStatusLoader, cancel with a snackbar and a cart restore before finishing, or
 * finish at once. Loading flags change through instance helpers that forward to companion
 * functions taking the view model as an argument.
 */
package com.dralavel.cart.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.core.TaggedHolder
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.cart.coroutines.paymentStatusLoader
import network.NetworkMonitor
import payment.flow.CancelTransaction
import payment.flow.DismissPaymentIntent
import payment.flow.FinishEffect
import payment.flow.PaymentWebViewIntent
import payment.flow.PaymentWebViewUiState
import payment.flow.StartPaymentIntent
import app.fetch.ProductRepository as ApiRepository
import status.LoadStatus
import app.payment.UrlDecoder
import app.fetch.restoreCart

/**
 * ViewModel for the payment WebView screen.
 */
class PaymentWebViewViewModel(
    savedStateHandle: SavedStateHandle,
    networkMonitor: NetworkMonitor,
    application: Application,
    internal val dataStoreRepository: DataStoreRepository,
    internal val paymentRepository:ApiRepository,
    logger: TaggedHolder
) : BaseViewModel<PaymentWebViewUiState, PaymentWebViewIntent, Any>(
    PaymentWebViewUiState(false, "", LoadStatus.Idle)
) {
    /**
     * Set once in init; a missing argument becomes an empty string before decoding.
     */
    private val paymentUrl: String
    /**
     * These order details default to empty strings when the argument is absent, and are exposed
     * internally rather than placed in the UI state.
     */
    internal val orderPhone: String
    internal val orderId: String
    internal val carrierCode: String

    // The handlers call these helpers on the view model; they forward to the companion forms below.
    fun showLoading(): Unit = showLoading(this)
    fun hideLoading(): Unit = hideLoading(this)

    companion object {
         @JvmStatic
         fun showLoading(model: PaymentWebViewViewModel) {
            model.uiState.update { it.copy(isLoading = true) }
        }

         @JvmStatic
         fun hideLoading(model: PaymentWebViewViewModel) {
            model.uiState.update { it.copy(isLoading = false) }
        }
    }
    init {
         // Only the URL goes into the UI state; setting Loaded straight away lets the WebView
         // content show without a separate fetch.
         paymentUrl =
            UrlDecoder.decodeUrl(savedStateHandle.get<String>("arg_payment_url") ?: "")
         orderPhone =
            savedStateHandle["arg_order_phone"] ?: ""
        orderId =
            savedStateHandle["arg_order_id"] ?: ""
        carrierCode =
            savedStateHandle["arg_carrier_code"] ?: ""


        uiState.update {
            it.copy(
                paymentUrl = paymentUrl,
                contentViewState = LoadStatus.Loaded
            )
         }
    }

    override fun processIntent(intent: PaymentWebViewIntent) {
        when (intent) {
            is StartPaymentIntent -> startPayment()

            is CancelTransaction -> cancelPayment(intent.cancelReason)

            is DismissPaymentIntent -> dismissPayment()
        }
    }

    private fun startPayment() {
        viewModelScope.launch {
            paymentStatusLoader()
        }
    }

    private fun cancelPayment(cancelReason: String?) {
        // A null or blank reason falls back to the generic "Payment Failed" message.
        showSnackbar(cancelReason?.takeIf { it.isNotBlank() } ?: "Payment Failed", leadingIcon = 2131231145)
        // The unpaid order's cart is the customer's cart again (to pay once more) before the page closes.
        viewModelScope.launch {
            // An empty collect runs the restore flow to its end, so FinishEffect is sent only
            // after the restore has finished.
            paymentRepository.restoreCart().collect {}
            sendRequest(FinishEffect)
        }
    }

    private fun dismissPayment() {
        // Dismissing closes the screen right away, with no message and no cart restore.
        sendRequest(FinishEffect)
    }
}
