package app.checkout.ui

/** An intent of the order summary screen (delivery method type, preferred time). */
abstract class OrderSummaryEvent
