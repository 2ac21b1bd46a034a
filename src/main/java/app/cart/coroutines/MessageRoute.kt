package app.cart.coroutines

/** The gift card and message were applied to the wrap: the gift card screen goes on to the cart. */
object MessageRoute
