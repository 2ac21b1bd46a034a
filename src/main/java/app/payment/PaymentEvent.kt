package app.payment

/** A navigation request of the saved cards and payment screens. */
abstract class PaymentEvent
