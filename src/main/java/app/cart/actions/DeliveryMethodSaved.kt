package app.cart.actions

/** The delivery method was saved on the cart: go on. */
object DeliveryMethodSaved
