package app.cart

/** A navigation request of a product list screen (detail, compare, filter). */
abstract class NavigationEvent
