package app.cart.actions

/** An intent of the delivery method screen (method, unavailable items). */
abstract class CartItemsEvent
