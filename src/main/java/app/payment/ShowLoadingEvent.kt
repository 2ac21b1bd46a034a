package app.payment

/** Asks the saved cards screen to confirm removing the card the view model noted in token. */
object ShowLoadingEvent : PaymentEvent()
