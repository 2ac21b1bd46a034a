package payment.flow

/** An intent of the payment web view (start, cancel, dismiss). */
abstract class PaymentWebViewIntent
