package checkout

import app.ui.text.TextValue

/**
 * Wraps the card holder name field's text value as a checkout action.
 */
data class UpdateCardHolderName(val cardHolderName: TextValue) : CheckoutAction()
