package app.cart2

/** A navigation request of the cart (guest login, store pickup). */
abstract class NavigationEvent
