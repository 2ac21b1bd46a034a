package app.cart

/** One-shot effect of the product list screen. */
object ShowCartEffect
