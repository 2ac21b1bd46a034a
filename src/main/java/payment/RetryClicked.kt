package payment

import app.payment.CardEvent

/** Retry after the saved cards failed to load. */
object RetryClicked : CardEvent()
