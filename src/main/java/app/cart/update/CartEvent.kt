package app.cart.update

/**
 * An intent of the product details screen (add to cart, buy now, options, OTP ...). Open, so that the
 * intents of package intent extend it too.
 */
abstract class CartEvent
