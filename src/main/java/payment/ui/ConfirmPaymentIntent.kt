package payment.ui

/** Confirm the chosen payment method and close the picker. */
object ConfirmPaymentIntent : PaymentMethodIntent()
