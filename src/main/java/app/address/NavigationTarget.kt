package app.address

/** A navigation request of the delivery address map (address form, delete address). */
abstract class NavigationTarget
