/*
 * Holds payment method UI state: a nullable method list, a loading flag and an optional toast
 * text.
 */
package payment.ui

import app.checkout.model.PaymentMethodModel

data class PaymentMethodUiState(
    val paymentMethods: List<PaymentMethodModel>?,
    val loading: Boolean,
    val toastMessage: String?
) {
    companion object {
        /**
         * Copies state and replaces only paymentMethods, so a null argument clears the list.
         */
        fun withPaymentMethods(
            state: PaymentMethodUiState,
            paymentMethods: List<PaymentMethodModel>?
        ): PaymentMethodUiState = state.copy(paymentMethods = paymentMethods)
    }
}
