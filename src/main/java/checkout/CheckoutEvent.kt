package checkout

/** A one-off effect CheckoutViewModel sends to the checkout screen (navigation, Google Pay, messages). */
abstract class CheckoutEvent
