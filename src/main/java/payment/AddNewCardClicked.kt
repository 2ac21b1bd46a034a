package payment

import app.payment.CardEvent

/** The add-new-card button of the saved cards screen. */
object AddNewCardClicked : CardEvent()
