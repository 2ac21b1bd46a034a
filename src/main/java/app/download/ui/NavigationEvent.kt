package app.download.ui

/**
 * A request from OrderDetailViewModel to the order details screen.
 */
abstract class NavigationEvent

/** Open the live order tracking (the Flutter screen on the cached engine). */
object NavigateToOrderTracking : NavigationEvent()

/** Ask the screen to retry loading the order. */
object RetryOrderDetails : NavigationEvent()

/** The order's items were put in the cart again: the cart count needs refreshing. */
object CartSyncRequest : NavigationEvent()
