package app.checkout.ui

/** Continue from the order summary to checkout. */
object ContinueIntent : OrderSummaryEvent()
