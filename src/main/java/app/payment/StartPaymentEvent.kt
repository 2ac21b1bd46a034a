package app.payment

/** Asks the saved cards screen to open the card entry (tokenization) for a new card. */
object StartPaymentEvent : PaymentEvent()
