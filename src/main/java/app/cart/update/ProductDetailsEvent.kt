package app.cart.update

/** A navigation request of the product details screen. */
abstract class ProductDetailsEvent
