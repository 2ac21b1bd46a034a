package payment.flow

/** Leave the payment page. */
internal object FinishEffect
