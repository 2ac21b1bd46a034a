package app.cart.actions

/** A navigation request of the delivery method screen (delivery address, store pickup). */
abstract class CartEvent
