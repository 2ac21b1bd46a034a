package payment.flow

/** Close the payment page without paying. */
internal object DismissPaymentIntent : PaymentWebViewIntent()
