package payment.ui

/** Close the payment method picker. */
object CloseEffect
