package app.orders.success

/** What the order confirmation screen asks of OrderSuccessViewModel. */
abstract class OrderSuccessIntent

object OrderSuccessIntentBack : OrderSuccessIntent()

object OrderSuccessIntentDetails : OrderSuccessIntent()

object OrderSuccessIntentPrivacy : OrderSuccessIntent()

object OrderSuccessIntentTerms : OrderSuccessIntent()

/** A request from OrderSuccessViewModel to the order confirmation screen. */
abstract class NavigationEvent

/** Leave the confirmation screen. */
class NavigateBack : NavigationEvent()
