package checkout

import app.ui.text.TextValue

/**
 * Wraps the CVV field's current text value as a checkout action.
 */
data class UpdateCardCVVNumber(val cardCVVNumber: TextValue) : CheckoutAction()
