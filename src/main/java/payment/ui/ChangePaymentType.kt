/*
 * Intent that carries the chosen PaymentMethodModel as a PaymentMethodIntent.
 */
package payment.ui

import app.checkout.model.PaymentMethodModel

data class ChangePaymentType(val paymentType: PaymentMethodModel) : PaymentMethodIntent()
