package payment.flow

/** Back to the cart (an express order was paid). */
internal object NavigateToCart
