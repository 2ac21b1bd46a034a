/*
 * Keeps the payment method list for a selection screen up to date as the user picks a method, and
 * emits a close effect on confirmation. The list itself arrives only through the constructor's
 * initial state.
 */
package com.dralavel.cart.presentation.viewmodel

import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.flow.update
import payment.ui.ChangePaymentType
import payment.ui.CloseEffect
import payment.ui.ConfirmPaymentIntent
import payment.ui.PaymentMethodIntent
import payment.ui.PaymentMethodUiState

class PaymentMethodViewModel(
    initialState: PaymentMethodUiState,

) :  BaseViewModel<PaymentMethodUiState, PaymentMethodIntent, Any>(initialState) {


    override fun processIntent(intent: PaymentMethodIntent) {

        when (intent) {

            is ChangePaymentType -> {

                val types = uiState.value.paymentMethods
                // The tapped id flips and all others become unselected, so tapping the selected
                // method again clears the selection.
                val newTypes =
                    types?.map { it.copy(selected = if (it.id == intent.paymentType.id) !it.selected else false) }
                uiState.update { it.copy(paymentMethods = newTypes) }
            }

            ConfirmPaymentIntent -> {
                sendRequest(CloseEffect)
            }
        }
    }

}
