package payment

import app.payment.CardEvent

/** The card entry closed without a card: progress stops. */
object DismissProgress : CardEvent()
