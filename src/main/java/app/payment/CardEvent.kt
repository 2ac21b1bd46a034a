package app.payment

/** An intent of the saved cards screen. */
abstract class CardEvent
