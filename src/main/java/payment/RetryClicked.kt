package payment

import app.payment.CardEvent

/** The saved cards page confirms removing the card OnRemoveClicked picked (the view model runs loadSavedCards). */
object RetryClicked : CardEvent()
