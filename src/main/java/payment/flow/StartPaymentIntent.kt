package payment.flow

/** Start watching the payment page for its outcome. */
internal object StartPaymentIntent : PaymentWebViewIntent()
