package payment.ui

/** An intent of the payment method picker. */
abstract class PaymentMethodIntent
